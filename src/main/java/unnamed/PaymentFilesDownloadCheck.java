/*
 * Maps every payment file from the repository to the string form of its id. It then publishes that
 * list on a shared flow, which callers collect through getPendingFileIds. queueFileIds must be
 * called to produce each list, and it emits nothing when the repository returns no files.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@SourceDebugExtension(value={"SMAP\nCheckToDownloadPaymentFilesCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckToDownloadPaymentFilesCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/downloadpayment/CheckToDownloadPaymentFilesCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,18:1\n1549#2:19\n1620#2,3:20\n*S KotlinDebug\n*F\n+ 1 CheckToDownloadPaymentFilesCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/downloadpayment/CheckToDownloadPaymentFilesCase\n*L\n12#1:19\n12#1:20,3\n*E\n"})
public final class PaymentFilesDownloadCheck {
    @NotNull
    public final PaymentFilesRepository paymentFilesRepo;
    @NotNull
    public final MutableSharedFlow<List<String>> pendingFileIds;

    public PaymentFilesDownloadCheck(@NotNull PaymentFilesRepository paymentFilesRepository) {
        Intrinsics.checkNotNullParameter(paymentFilesRepository, "paymentFilesRepo");
        this.paymentFilesRepo = paymentFilesRepository;
        // Replay 0 means a list is lost if no collector is active. The one buffer slot with
        // SUSPEND makes tryEmit return false when that slot is full with a slow collector.
        this.pendingFileIds = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    @NotNull
    public final MutableSharedFlow<List<String>> getPendingFileIds() {
        return this.pendingFileIds;
    }

    public final void queueFileIds() {
        Iterable iterable = (Iterable)this.paymentFilesRepo.getPaymentFiles();
        // Presizes to the iterable's size, or to 10 when it is not a Collection.
        ArrayList<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            // Each item is cast to InvoiceInfo, so any other element type throws
            // ClassCastException.
            collection.add(((InvoiceInfo)item).getId().toString());
        }
        if (collection.isEmpty()) {
            return;
        }
        // The boolean from tryEmit is not checked, so a refused emission goes unreported.
        this.pendingFileIds.tryEmit(collection);
    }
}
