/*
 * Pairs a link string with the FileType that ReceivedFileItemMapper.buildLinkText picked for it.
 * The string is exposed as a CharSequence whose character methods go through TextSequence's
 * default implementations, while toString returns the string unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class FileTypeText implements TextSequence, ActivityProvider {
    public final String text;
    @NonNull
    public final FileType type;

    public FileTypeText(FileType fileType, String text) {
        this.text = text;
        this.type = fileType;
    }

    @Override
    @NonNull
    public FileType getActivity() {
        return this.type;
    }

    /**
     * charAt and length forward to get and getLength, so CharSequence and TextSequence callers
     * reach the same default implementation.
     */
    @Override
    public final char charAt(int i) {
        return get(i);
    }

    @Override
    public char get(int i) {
        return TextSequence.DefaultImpls.get(this, i);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return getLength();
    }

    @Override
    @NonNull
    public CharSequence subSequence(int i, int i2) {
        return TextSequence.DefaultImpls.subSequence(this, i, i2);
    }

    @Override
    @NonNull
    public String toString() {
        return this.text;
    }
}
