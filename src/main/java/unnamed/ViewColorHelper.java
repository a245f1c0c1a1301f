/*
 * Colors Android widgets: check box and radio button tints by checked state, and a TextView's text
 * cursor, selection handles and highlight. On Android Q and later the cursor uses the public
 * setTextCursorDrawable. Earlier releases reach private fields of TextView and its editor by
 * reflection, with setSelectHandleColor and tintDrawable as helpers. That path runs inside a
 * catch-all, so a failed lookup ends it quietly, with earlier steps possibly applied.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nViewColorHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewColorHelper.kt\ncom/example/app/helpers/ViewColorHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,136:1\n1#2:137\n*E\n"})
public final class ViewColorHelper {

    
    public final void setButtonTint(@Nullable AppCompatCheckBox view, @Nullable AppCompatRadioButton view1, int unCheckedBoxColor, int checkedBoxColor) {
        // The first state set holds the negated value of the second, so it matches when that state
        // is absent and pairs with unCheckedBoxColor; the second pairs with checkedBoxColor.
        int[][] states = {new int[]{-16842912}, new int[]{16842912}};
        int[] colors = {unCheckedBoxColor, checkedBoxColor};
        ColorStateList colorList = new ColorStateList(states, colors);
        // Either view may be null, and the same list goes to each one given.
        if (view != null) {
            view.setSupportButtonTintList(colorList);
        }
        if (view1 != null) {
            view1.setSupportButtonTintList(colorList);
        }
    }

    
    public final void setCursorColor(@NotNull TextView editText, @ColorInt int cursorColorInt, @ColorInt int outlineColorInt) {
        Field handleSelectOrInsertableCursor;
        Object object;
        Intrinsics.checkNotNullParameter(editText, "editText");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both gradient stops are the same color, giving a solid bar JsonHelper.dpToPx(2, ...)
            // wide and as tall as the text size. The early return means handle and highlight
            // colors are not set on this path.
            GradientDrawable $this$setCursorColor_u24lambda_u240 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{cursorColorInt, cursorColorInt});
            $this$setCursorColor_u24lambda_u240.setSize((int) JsonHelper.dpToPx(2, editText.getContext()), (int) editText.getTextSize());
            editText.setTextCursorDrawable($this$setCursorColor_u24lambda_u240);
            return;
        }
        // Older releases keep the cursor drawable in private fields, reached by reflection
        try {
            Field field = TextView.class.getDeclaredField("mEditor");
            field.setAccessible(true);
            handleSelectOrInsertableCursor = field;
        } catch (Throwable th) {
            handleSelectOrInsertableCursor = null;
        }
        try {
            Field editorField = handleSelectOrInsertableCursor;
            if (editorField != null) {
                object = editorField.get(editText);
            } else {
                object = null;
            }
            Object editor = object;
            // A missing editor falls back to the TextView itself as the object whose cursor fields
            // are set.
            if (editor == null) {
                editor = editText;
            }
            Class editorClass = editor.getClass();
            Class cursorOwnerClass = editorField == null ? TextView.class : editorClass;
            Field cursorResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorResField.setAccessible(true);
            int numm = cursorResField.getInt(editText);
            // A null cursor drawable ends the method with nothing changed.
            Drawable drawable = ContextCompat.getDrawable(editText.getContext(), numm);
            if (drawable == null) {
                return;
            }
            Drawable cursorDrawable = drawable;
            Intrinsics.checkNotNull(cursorDrawable);
            Drawable tintDrawable = tintDrawable(cursorDrawable, cursorColorInt);
            int sdkInt = Build.VERSION.SDK_INT;
            // Inside this pre-Q branch only API 28 takes this path and sets the single
            // mDrawableForCursor; older releases keep an array of two cursor drawables, both set
            // to the tinted one.
            if (sdkInt >= 28) {
                Field drawableField = cursorOwnerClass.getDeclaredField("mDrawableForCursor");
                drawableField.setAccessible(true);
                drawableField.set(editor, tintDrawable);
            } else {
                Field drawablesField = cursorOwnerClass.getDeclaredField("mCursorDrawable");
                drawablesField.setAccessible(true);
                Drawable[] drawableArr = new Drawable[]{tintDrawable, tintDrawable};
                drawablesField.set(editor, drawableArr);
            }
            // If handle coloring throws, the catch below swallows it and the highlight color is
            // skipped.
            setSelectHandleColor(editText, cursorColorInt);
            editText.setHighlightColor(outlineColorInt);
        } catch (Throwable th) {
        }
    }

    // Loads the select-handle resource from TextView and colors it with SRC_IN, so the color
    // replaces the drawable's own while its alpha stays. One drawable object is installed as the
    // center, right and left handle, so the three share it. Reflection failures propagate to the
    // caller, and a null drawable fails the checkNotNull.
    public final void setSelectHandleColor(TextView editText, @ColorInt int cursorColorInt) throws IllegalAccessException, NoSuchFieldException {
        Field handleResField = TextView.class.getDeclaredField("mTextSelectHandleRes");
        handleResField.setAccessible(true);
        int numm = handleResField.getInt(editText);
        Field editorField = TextView.class.getDeclaredField("mEditor");
        editorField.setAccessible(true);
        Object editor = editorField.get(editText);
        Drawable drawable = ContextCompat.getDrawable(editText.getContext(), numm);
        Intrinsics.checkNotNull(drawable);
        Drawable handle = drawable;
        handle.setColorFilter(cursorColorInt, PorterDuff.Mode.SRC_IN);
        Field centerField = editor.getClass().getDeclaredField("mSelectHandleCenter");
        centerField.setAccessible(true);
        centerField.set(editor, handle);
        Field rightField = editor.getClass().getDeclaredField("mSelectHandleRight");
        Intrinsics.checkNotNullExpressionValue(rightField, "getDeclaredField(...)");
        rightField.setAccessible(true);
        rightField.set(editor, handle);
        Field leftField = editor.getClass().getDeclaredField("mSelectHandleLeft");
        Intrinsics.checkNotNullExpressionValue(leftField, "getDeclaredField(...)");
        leftField.setAccessible(true);
        leftField.set(editor, handle);
    }


    // Vector drawables, compat or platform, are tinted in place and returned as they are; any
    // other drawable is tinted through a DrawableCompat wrapper, and the unwrapped drawable is
    // returned rather than the wrapper.
    public final Drawable tintDrawable(Drawable $this$tintDrawable, @ColorInt int colorInt) {
        Drawable drawable = $this$tintDrawable instanceof VectorDrawableCompat ? $this$tintDrawable : null;
        VectorDrawableCompat vectorDrawableCompat = (VectorDrawableCompat) drawable;
        if (vectorDrawableCompat != null) {
            vectorDrawableCompat.setTintList(ColorStateList.valueOf(colorInt));
            return vectorDrawableCompat;
        }
        Drawable platformDrawable = $this$tintDrawable instanceof VectorDrawable ? $this$tintDrawable : null;
        VectorDrawable vectorDrawable = (VectorDrawable) platformDrawable;
        if (vectorDrawable != null) {
            vectorDrawable.setTintList(ColorStateList.valueOf(colorInt));
            return vectorDrawable;
        }
        Drawable wrap = DrawableCompat.wrap($this$tintDrawable);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        DrawableCompat.setTint(wrap, colorInt);
        Drawable unwrap = DrawableCompat.unwrap(wrap);
        Intrinsics.checkNotNullExpressionValue(unwrap, "unwrap(...)");
        return unwrap;
    }
}
