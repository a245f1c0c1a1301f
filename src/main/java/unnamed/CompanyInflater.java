/*
 * Wraps CompanyItemBinding.inflate as a three-argument function reference so it can be passed as a
 * value, as CompanyHolder does through ViewBindingDelegate.bindingOf; INSTANCE is the single
 * shared copy.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CompanyInflater extends FunctionReferenceImpl implements Function3 {
   public static final CompanyInflater INSTANCE = new CompanyInflater();

   public CompanyInflater() {
      super(3, CompanyItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemCompanyBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Arguments arrive untyped: a wrong type throws ClassCastException, and a null third
      // argument fails when unboxed to boolean.
      return this.inflate3((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
   }

   @NonNull
   public final CompanyItemBinding inflate3(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return CompanyItemBinding.inflate(inflater, parent, attachToParent);
   }
}
