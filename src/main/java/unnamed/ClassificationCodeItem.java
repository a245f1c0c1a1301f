package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.data.model.ClassificationCodeDTO;
import com.dradenix.billtobox.v2.domain.model.TextSequence;

/**
 * Shows the label; getSource returns the classification DTO. charAt and length are final and route
 * through get and getLength, so those two are the only points to change.
 */
public final class ClassificationCodeItem implements TextSequence, CompanyHolder2 {
    public final String label;
    @NonNull
    public final Object item;

    public ClassificationCodeItem(ClassificationCodeDTO item, String label) {
        this.label = label;
        this.item = item;
    }

    @Override
    public final char charAt(int index) {
        return get(index);
    }

    @Override
    public char get(int index) {
        return TextSequence.DefaultImpls.get(this, index);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    @NonNull
    public Object getSource() {
        return this.item;
    }

    @Override
    public final int length() {
        return getLength();
    }

    @Override
    @NonNull
    public CharSequence subSequence(int start, int end) {
        return TextSequence.DefaultImpls.subSequence(this, start, end);
    }

    @Override
    @NonNull
    public String toString() {
        return this.label;
    }
}
