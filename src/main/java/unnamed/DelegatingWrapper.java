package unnamed;

import com.google.common.base.Predicate;

/**
 * 将 get 与 remove 委托给被包装对象的装饰器.
 */
public class DelegatingWrapper extends b79 implements ks0 {
    /**
     * VERSION_ID is an ordinary constant; nothing in this class reads it.
     */
    public static final long VERSION_ID = 2307609000539943581L;

        //--------------------------

        /**
         * 构造方法.
         *
         * @param delegate 被包装的对象.
         * @param waitGet  传给父类的配置.
         */
    public DelegatingWrapper(ks0 delegate, final Predicate waitGet) {
        super(delegate, waitGet);
    }

    /**
         * Wraps a delegate.
         *
         * @param delegate     the delegate to wrap
         * @param waitStrategy passed on to the constructor
         */
    public static ks0 wrap(ks0 delegate, Predicate waitStrategy) {
        return new DelegatingWrapper(delegate, waitStrategy);
    }

    //--------------------------

    @Override
    public Object get() {
        return getDelegate().get();
    }

    //--------------------------

    /**
         * 获得被包装的对象.
         *
         * @return 返回被包装的对象.
         */
    public ks0 getDelegate() {
        // Whatever c() returns is cast to ks0, and get and remove both pass through here, so any
        // other type would throw ClassCastException.
        return (ks0) this.c();
    }

    @Override
    public Object remove() {
        return getDelegate().remove();
    }
}
