package unnamed;

import android.widget.TextView;

public final class TextSetter extends ip6 implements lu4 {
    public final String $text;

    public TextSetter(String str) {
        super(1);
        this.$text = str;
    }

    public final void invoke(@w68 TextView textView) {
        t76.p(textView, "$this$show");
        textView.setText(this.$text);
    }

    @Override
    public Object invoke(Object o) {
        invoke((TextView) o);
        return lic.a;
    }
}
