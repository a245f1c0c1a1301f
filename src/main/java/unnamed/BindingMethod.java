package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Only annotation types may carry this. method and event are optional when declared.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface BindingMethod {
    /**
     * The class containing the associated setter method.
     */
    Class type();

    /**
     * The name of the attribute.
     */
    String attribute();

    /**
     * The method that maps to the attribute.
     */
    String method() default "";

    /**
     * The method that assigns a listener for the attribute.
     */
    String event() default "";
}
