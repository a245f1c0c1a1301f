/*
 * One-argument Kotlin lambda that sets a captured string as a TextView's text. The untyped invoke
 * adapts it to the generic Function1 call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import android.widget.TextView;

public final class TextSetter extends Lambda implements Function1 {
    public final String $text;

    public TextSetter(String str) {
        super(1);
        this.$text = str;
    }

    public final void invoke(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$show");
        textView.setText(this.$text);
    }

    /**
     * A non-TextView argument fails at the cast with ClassCastException. A successful call returns
     * Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((TextView) o);
        return Unit.INSTANCE;
    }
}
