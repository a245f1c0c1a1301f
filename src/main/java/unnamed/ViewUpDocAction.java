/*
 * The view action for a document that has a reference. Everything a LabelText shows, namely label
 * text, icon, color, End alignment and FabAction.View, is delegated to an inner action built by
 * the factory. getLabel and getFileName add the resolved reference name and the file name.
 * ActiveDocEntry adds this action only for checkable documents that pass hasUpDocRef, and reads
 * its label as the row subtitle.
 */
package unnamed;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;
import com.dradenix.billtobox.v2.domain.model.LabelText;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nActiveDocFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActiveDocFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/ActiveDocFactory$createDoc$1$moreActions$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,258:1\n1#2:259\n*E\n")
public final class ViewUpDocAction implements LabelText, DocRefHolder, FileNamed {

	public final LabelText viewAction;
	@NonNull
	public final String upDocName;
	@NonNull
	public final String fileName;

	public ViewUpDocAction(final ActiveDocFactory factory, final DocumentDTO activeDocDTO) {
		// Built through createMenuItem, so it behaves like any other action from this factory.
		viewAction = factory.createMenuItem(ActiveDocFactory.access$getAppResources$p(factory).getString(R.string.view), Alignment.End,
				R.drawable.btb_view, R.color.green, FabAction.View, activeDocDTO);
		final String upDocRef = activeDocDTO.getUpDocRef();
		// A null reference yields an empty label without calling the resolver, and a null resolver
		// result also becomes empty.
		upDocName = ListConversionKt.toStringOrEmpty(upDocRef != null ? ActiveDocFactory.access$getUrlResolver$p(factory).resolve(upDocRef) : null);
		fileName = ListConversionKt.toStringOrEmpty(activeDocDTO.getFileName());
	}

	@Override
	public int getIconRes() {
		return viewAction.getIconRes();
	}

	@Override
	public final char charAt(final int index) {
		return get(index);
	}

	@Override
	@NonNull
	public FabAction getMenuAction() {
		return viewAction.getMenuAction();
	}

	public char get(final int index) {
		return viewAction.charAt(index);
	}

	@Override
	@NonNull
	public ArchiveType getArchiveType() {
		return viewAction.getArchiveType();
	}

	public int getLength() {
		return viewAction.length();
	}

	@Override
	public final int length() {
		return getLength();
	}

	@Override
	@NonNull
	public Alignment getAlignment() {
		return viewAction.getAlignment();
	}

	@Override
	@NonNull
	public CharSequence subSequence(final int startIndex, final int endIndex) {
		return viewAction.subSequence(startIndex, endIndex);
	}

	@Override
	@NonNull
	public String toString() {
		return viewAction.toString();
	}

	@Override
	@NonNull
	public String getLabel() {
		return upDocName;
	}

	@Override
	@NonNull
	public String getFileName() {
		return fileName;
	}

	@Override
	public int getColorRes() {
		return viewAction.getColorRes();
	}

	/** The view action (ValueProvider). */
	@Override
	@NonNull
	public FabAction get() {
		return viewAction.get();
	}

	@Override
	public int getCount2() {
		// Delegates to the inner ActiveDocAction, which reports one document.
		return viewAction.getCount2();
	}

}
