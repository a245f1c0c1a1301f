package unnamed;

import java.util.ArrayList;
import java.util.List;

@a5b(value={"SMAP\nCheckToDownloadPaymentFilesCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckToDownloadPaymentFilesCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/downloadpayment/CheckToDownloadPaymentFilesCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,18:1\n1549#2:19\n1620#2,3:20\n*S KotlinDebug\n*F\n+ 1 CheckToDownloadPaymentFilesCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/downloadpayment/CheckToDownloadPaymentFilesCase\n*L\n12#1:19\n12#1:20,3\n*E\n"})
public final class PaymentFilesDownloadCheck {
    @w68
    public final PaymentFilesRepository paymentFilesRepo;
    @w68
    public final e08<List<String>> pendingFileIds;

    public PaymentFilesDownloadCheck(@w68 PaymentFilesRepository paymentFilesRepository) {
        t76.p(paymentFilesRepository, "paymentFilesRepo");
        this.paymentFilesRepo = paymentFilesRepository;
        this.pendingFileIds = nua.b(0, 1, null, 5, null);
    }

    @w68
    public final e08<List<String>> getPendingFileIds() {
        return this.pendingFileIds;
    }

    // Emits the ids of all current payment files as strings; nothing is emitted when the
    // repository returns none.
    public final void queueFileIds() {
        Iterable iterable = (Iterable)this.paymentFilesRepo.getPaymentFiles();
        ArrayList<String> collection = new ArrayList<>(go1.Y(iterable, 10));
        for (Object item : iterable) {
            // Every element is cast to InvoiceInfo, so any other element type throws
            // ClassCastException.
            collection.add(((InvoiceInfo)item).getId().toString());
        }
        if (collection.isEmpty()) {
            return;
        }
        // Emitted only after the whole list is built, so each call yields one complete list.
        this.pendingFileIds.e(collection);
    }
}
