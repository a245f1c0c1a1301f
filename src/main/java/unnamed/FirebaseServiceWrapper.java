/*
 * Adapts a ServiceRetriever to the ServiceComponent lifecycle. onStart and onDestroy go to the
 * retriever's scheduler, onStop goes to the retriever itself, and each getter returns the matching
 * manager from the retriever. The superclass constructor receives the retriever before the null
 * check here runs.
 */
package unnamed;

public class FirebaseServiceWrapper extends ServiceComponent implements ServiceContext {
   public FirebaseServiceWrapper(ServiceRetriever retriever) {
      super(retriever);
      Checks.checkNotNull(retriever);
   }

   @Override
   public void onStart() {
      this.retriever.getScheduler().onStart();
   }

   @Override
   public void onStop() {
      this.retriever.stop();
   }

   @Override
   public void onDestroy() {
      this.retriever.getScheduler().onDestroy();
   }

   public DataManager getDataManager() {
      return this.retriever.getDataManager();
   }

   public StorageManager getStorage() {
      return this.retriever.getStorage();
   }

   public RequestManager getRequests() {
      return this.retriever.getRequests();
   }

   public AnalyticsManager getNetwork() {
      return this.retriever.getNetwork();
   }

   public InvoiceManager getInvoices() {
      return this.retriever.getInvoices();
   }

   public AppMeasurementService getReceipts() {
      return this.retriever.getReceipts();
   }

   public TaskOwner getSettings() {
      return this.retriever.getSettings();
   }
}
