package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import org.koin.core.qualifier.Qualifier;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@QualifierPrecondition(qualifier = Qualifier.class)
public @interface QualifiedMethod {
    // Supplies the qualifier's value argument.
    @QualifierArgument("value")
    String[] methods();

    String[] value();
}
