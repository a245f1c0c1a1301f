/*
 * Function contract that maps a value of type F to a value of type T, and redeclares equals so
 * implementations can define their own equality.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@wi3
@GwtCompatible
public interface Transformer<F, T> {
    @bo8
    @n81
    T apply(@bo8 F from);

    @Override
    boolean equals(@yg1 Object object);
}
