/*
 * Maps generated protobuf extensions by the identity of their containing type's default instance
 * plus the field number, so a lookup succeeds only with that same default instance object. The
 * static side holds a lazily created global registry and a reflectionAllowed switch. When the
 * switch is true, the global and new instances come from ExtensionRegistryHelper, and addExtension
 * also forwards each extension to a reflectively found add method; when it is false, plain
 * instances of this class are used. Copies and the shared emptyRegistry hold their map read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.ExtensionLite;

public class ExtensionRegistry2 {
    // 是否允许反射
    public static boolean reflectionAllowed = true;
    // 常量字符串，扩展类名
    public static final String EXTENSION_CLASS_NAME = "com.google.protobuf.Extension";
    // 静态常量，默认的空注册表
    public static final ExtensionRegistry2 emptyRegistry = new ExtensionRegistry2(true);
    // 静态变量，全局实例
    public static volatile ExtensionRegistry2 globalInstance;
    // 静态变量，启用状态
    public static volatile boolean enabled;

    // 获取全局实例
    public static ExtensionRegistry2 getGlobalInstance() {
        // The volatile field is read once into a local, so the common path returns without taking
        // the lock.
        ExtensionRegistry2 r = globalInstance;
        if (r == null) {
            // 同步代码块，用于安全地初始化全局实例
            synchronized (ExtensionRegistry2.class) {
                // 再次检查全局实例是否已经初始化
                r = globalInstance;
                if (r == null) {
                    // Without reflection the shared emptyRegistry is used, and its map is
                    // Collections.emptyMap, so putExtension on that global instance throws
                    // UnsupportedOperationException.
                    r = reflectionAllowed
                            ? ExtensionRegistryHelper.emptyRegistry()
                            : emptyRegistry;
                    globalInstance = r;
                }
            }
        }

        return r;
    }

    // 获取启用状态
    public static boolean isEnabled() {
        return enabled;
    }

    // 创建新的扩展注册表实例
    public static ExtensionRegistry2 newInstance() {
        return reflectionAllowed
                ? ExtensionRegistryHelper.newRegistry()
                : new ExtensionRegistry2();
    }

    // 设置启用状态
    public static void setEnabled(final boolean flag) {
        enabled = flag;
    }

    // 存储扩展的映射
    public final Map<ObjectIntKey, ExtensionTypes.GeneratedExtension<?, ?>> extensions;

    // 构造函数，创建可添加扩展的实例
    public ExtensionRegistry2() {
        // 初始化扩展映射
        this.extensions = new HashMap<>();
    }

    // 公开的复制构造函数
    public ExtensionRegistry2(ExtensionRegistry2 other) {
        // The non-empty copy is an unmodifiable view rather than a snapshot: later additions to
        // other show through it, while adding through the copy throws
        // UnsupportedOperationException.
        if (other == emptyRegistry) {
            // 如果复制的是空注册表，则创建一个只读的空映射
            this.extensions = Collections.emptyMap();
        } else {
            // 创建原映射的只读视图
            this.extensions = Collections.unmodifiableMap(other.extensions);
        }
    }

    // 用于创建空实例的构造函数
    public ExtensionRegistry2(boolean empty) {
        // 创建一个只读的空映射
        this.extensions = Collections.emptyMap();
    }

    // 创建并返回当前注册表的一个副本
    public ExtensionRegistry2 copy() {
        return new ExtensionRegistry2(this);
    }

    // 添加扩展到注册表
    public final void addExtension(final ExtensionLite<?, ?> extension) {
        // Only GeneratedExtension instances enter the local map; other ExtensionLite types reach
        // only the reflective step below.
        if (ExtensionTypes.GeneratedExtension.class.isAssignableFrom(extension.getClass())) {
            putExtension((ExtensionTypes.GeneratedExtension<?, ?>) extension);
        }

        // The public method add taking the class held by ExtensionClassHolder is looked up at run
        // time, and any lookup or invocation failure is rethrown as IllegalArgumentException with
        // the cause kept.
        if (reflectionAllowed && ExtensionRegistryHelper.isRegistryInstance(this)) {
            try {
                this.getClass()
                        .getMethod("add", ExtensionClassHolder.extensionClass)
                        .invoke(this, extension);
            } catch (Exception e) {
                throw new IllegalArgumentException(
                        String.format("",
                                extension),
                        e);
            }
        }
    }

    // 将扩展添加到注册表中
    public final void putExtension(final ExtensionTypes.GeneratedExtension<?, ?> extension) {
        // The key keeps the default instance by identity, so findExtensionByNumber must be given
        // the very same object; a second extension with the same type and number replaces the
        // first.
        this.extensions.put(
                new ObjectIntKey(
                        extension.getContainingTypeDefaultInstance(),
                        extension.getNumber()),
                extension);
    }

    // 根据包含类型的默认实例和字段编号查找扩展
    @SuppressWarnings("unchecked")
    public <ContainingType extends Message> ExtensionTypes.GeneratedExtension<ContainingType, ?>
    findExtensionByNumber(final ContainingType containingTypeDefaultInstance, final int fieldNumber) {
        // 根据包含类型的默认实例和字段编号查找扩展
        return (ExtensionTypes.GeneratedExtension<ContainingType, ?>)
                this.extensions.get(
                        new ObjectIntKey(
                                containingTypeDefaultInstance, fieldNumber));
    }

    // 内部类，用于保存包含类型的默认实例和字段编号的键
    public static final class ObjectIntKey {
        public final Object target;
        public final int number;

        public ObjectIntKey(Object target, int number) {
            this.target = target;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }

            ObjectIntKey other = (ObjectIntKey) obj;
            // Reference comparison on target matches the identityHashCode used in hashCode, so
            // equal keys always hash alike.
            return this.target == other.target && this.number == other.number;
        }

        @Override
        public int hashCode() {
            // Example: identity hash 2 and number 5 give 2 * 65535 + 5 = 131075; larger products
            // wrap as int arithmetic.
            return System.identityHashCode(this.target) * ((1 << 16) - 1)
                    + this.number;
        }
    }

    // 内部静态类，用于保存扩展类的引用
    public static class ExtensionClassHolder {
        // 扩展类的引用
        public static final Class<?> extensionClass = loadExtensionClass();

        // 尝试加载扩展类
        public static Class<?> loadExtensionClass() {
            try {
                // The holder class is initialized on first use, so this lookup runs only when
                // extensionClass is first read; a missing class leaves it null.
                return Class.forName(EXTENSION_CLASS_NAME);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }
}
