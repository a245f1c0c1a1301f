/*
 * Builds a selectable option for every ReceivedFileColumn value, in enum order, when the object is
 * constructed. It wraps them in one ReadOnlyOptionList and hands that same list object both to the
 * observable options state and to the repository. Each option is a FieldOption, which reads
 * appResources back from this object to resolve its label.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.dradenix.billtobox.v2.domain.model.ValueText;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFetchFieldOptionsCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FetchFieldOptionsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/receivedfiles/FetchFieldOptionsCase\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,54:1\n11065#2:55\n11400#2,3:56\n*S KotlinDebug\n*F\n+ 1 FetchFieldOptionsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/receivedfiles/FetchFieldOptionsCase\n*L\n22#1:55\n22#1:56,3\n*E\n")
public final class FetchFieldOptions {
    @NonNull
    public final ValueHandler appResources;
    @NonNull
    public final ReceivedFilesRepo receivedFilesRepo;

    @NonNull
    public final MutableState<List<ValueText>> options =  new MutableState<>();

    public FetchFieldOptions(@NonNull ValueHandler appResources, @NonNull ReceivedFilesRepo receivedFilesRepo) {
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        Intrinsics.checkNotNullParameter(receivedFilesRepo, "receivedFilesRepo");
        // appResources must be assigned before the loop below, because each FieldOption
        // constructor reads it through the reference that createOption passes.
        this.appResources = appResources;
        this.receivedFilesRepo = receivedFilesRepo;

        ReceivedFileColumn[] columns = ReceivedFileColumn.values();
        // The list is presized to the column count, so the loop never has to grow it.
        ArrayList<ValueText> optionList = new ArrayList<>(columns.length);

        for (ReceivedFileColumn column : columns) {
            optionList.add(this.createOption(column));
        }

        ReadOnlyOptionList readOnlyOptions = new ReadOnlyOptionList(optionList);
        // The state and the repository share one list instance, so a current-value change made
        // through either one is seen by both.
        LiveDataUtilKt.setLiveDataValue(options, readOnlyOptions);
        receivedFilesRepo.setFieldOptions(readOnlyOptions);
    }

    public final ValueText createOption(ReceivedFileColumn column) {
        return new FieldOption(column, this);
    }

    @NonNull
    public final MutableState<List<ValueText>> getOptions() {
        return options;
    }
}
