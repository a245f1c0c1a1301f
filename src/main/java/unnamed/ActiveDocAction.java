/*
 * A labelled action on one document, such as mark as paid or delete, shown as a swipe button. It
 * holds the label, its side, icon and color resource ids, and the FabAction to run. toString gives
 * the label, and charAt, length and subSequence go through LabelText's default implementations.
 * The archive type is not stored: each call reads it from the factory that created the action.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;
import com.dradenix.billtobox.v2.domain.model.LabelText;
import androidx.annotation.NonNull;

public final class ActiveDocAction implements LabelText, DocumentProvider {
	public final ActiveDocFactory factory;
	public final String name;
	@NonNull
	public final Alignment alignment;
	public final int iconRes;
	public final int colorRes;
	@NonNull
	public final FabAction documentMenu;
	@NonNull
	public final DocumentDTO activeDocDTO;

	public ActiveDocAction(final Alignment alignment, final int iconRes, final int colorRes, final FabAction documentMenu, final DocumentDTO activeDocDTO, final ActiveDocFactory factory, final String name) {
		this.factory = factory;
		this.name = name;
		this.alignment = alignment;
		this.iconRes = iconRes;
		this.colorRes = colorRes;
		this.documentMenu = documentMenu;
		this.activeDocDTO = activeDocDTO;
	}

	@Override
	public int getIconRes() {
		return iconRes;
	}

	@Override
	@NonNull
	public DocumentDTO getDocument() {
		return activeDocDTO;
	}

	@Override
	public final char charAt(final int index) {
		return get(index);
	}

	@Override
	@NonNull
	public FabAction getMenuAction() {
		return documentMenu;
	}

	public char get(final int index) {
		return LabelText.DefaultImpls.get(this, index);
	}

	@Override
	@NonNull
	public ArchiveType getArchiveType() {
		// Reflects the factory's docType, so every action from one factory reports the same
		// archive type.
		return ActiveDocFactory.access$getDocType$p(factory);
	}

	public int getLength() {
		return LabelText.DefaultImpls.getLength(this);
	}

	@Override
	public final int length() {
		return getLength();
	}

	@Override
	@NonNull
	public Alignment getAlignment() {
		return alignment;
	}

	@Override
	@NonNull
	public CharSequence subSequence(final int startIndex, final int endIndex) {
		return LabelText.DefaultImpls.subSequence(this, startIndex, endIndex);
	}

	@Override
	@NonNull
	public String toString() {
		// Returns the name given at construction, which ActiveDocEntry and ViewUpDocAction take
		// from a string resource.
		return name;
	}

	@Override
	public int getColorRes() {
		return colorRes;
	}

	/** The action the entry runs (ValueProvider). */
	@Override
	@NonNull
	public FabAction get() {
		return documentMenu;
	}

	/** One entry acts on one document. */
	@Override
	public int getCount2() {
		return 1;
	}
}
