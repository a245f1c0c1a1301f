/*
 * Static helpers for creating ModelInstance objects through a lifecycle factory of type
 * androidx.lifecycle.f0.c, taking the model type as a KClass or a Java Class, with or without
 * CreationArgs, plus a builder that turns ModelInitializer entries into such a factory. The KClass
 * overload converts to a Java class with ClassRefs.toJavaClass before the factory call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelFactoryKt {
   static {
      // Touches the factory companion so that its class is initialized.
      androidx.lifecycle.f0.c.a companion = androidx.lifecycle.f0.c.a_4;
   }

   @NotNull
   public static ModelInstance createViewModel(androidx.lifecycle.f0.c factory, @NotNull KClass modelClass, @NotNull CreationArgs extras) {
      // Both checks run before the factory is touched, so a null argument fails at once; a null
      // factory instead throws NullPointerException at the call.
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(extras, "extras");
      return factory.c(ClassRefs.toJavaClass(modelClass), extras);
   }

   @NotNull
   public static ModelInstance createViewModel(androidx.lifecycle.f0.c factory, @NotNull Class modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return ModelFactoryDefaults.INSTANCE.createDefault();
   }

   @NotNull
   public static ModelInstance createViewModel(androidx.lifecycle.f0.c factory, @NotNull Class modelClass, @NotNull CreationArgs extras) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(extras, "extras");
      return factory.b(modelClass);
   }

   @StaticAccessor
   @NotNull
   public static androidx.lifecycle.f0.c viewModelFactory(@NotNull ModelInitializer<?>... initializers) {
      // The varargs reach the call as one array; with no initializers an empty array is passed.
      return androidx.lifecycle.f0.c.a_4.a(initializers);
   }
}
