/*
 * Finds the protobuf ExtensionRegistry class by reflection once, when this class loads. It then
 * builds registries through that class's static factories when that works. If the class is
 * missing, a factory throws, or the result is not an ExtensionRegistry2, the methods fall back to
 * a fresh ExtensionRegistry2 or its shared empty registry.
 */
package unnamed;

public final class ExtensionRegistryHelper {
   public static final String registryClassName = "com.google.protobuf.ExtensionRegistry";
   /**
    * Null when the protobuf class is not on the classpath; every method checks for that case.
    */
   public static final Class<?> registryClass = loadRegistryClass();

   public static final ExtensionRegistry2 newRegistry() {
      ExtensionRegistry2 registry = invokeFactory("newInstance");
      return registry == null ? new ExtensionRegistry2() : registry;
   }

   public static final ExtensionRegistry2 emptyRegistry() {
      ExtensionRegistry2 registry = invokeFactory("getEmptyRegistry");
      return registry == null ? ExtensionRegistry2.emptyRegistry : registry;
   }

   public static final ExtensionRegistry2 invokeFactory(String methodName) {
      Class registryType = registryClass;
      if (registryType == null) {
         return null;
      } else {
         try {
            // Invokes a static no-argument method by name; any reflection or invocation exception
            // becomes null, so the callers fall back.
            Object result = registryType.getDeclaredMethod(methodName).invoke((Object[])null);
            return result instanceof ExtensionRegistry2 ? (ExtensionRegistry2)result : null;
         } catch (Exception e) {
            return null;
         }
      }
   }

   /**
    * Returns false when the protobuf class is absent, whatever registry is passed.
    */
   public static final boolean isRegistryInstance(ExtensionRegistry2 registry) {
      Class registryType = registryClass;
      return registryType != null ? registryType.isAssignableFrom(registry.getClass()) : false;
   }

   public static final Class<?> loadRegistryClass() {
      try {
         return Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
