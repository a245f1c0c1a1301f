package unnamed

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.process.BlurEstimator
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.PDFRenderer
import io.gallero.tiffwriter.TIFFWriter

class PageEngine {
   /**
    * The cast selects the Context constructor; without it the call would resolve back to this same
    * constructor.
    */
   constructor(activity: Activity) : this(activity as Context)
   constructor(service: Service) : this(service as Context)
   constructor(application: Application) : this(application as Context)

   /**
    * Only the first instance builds the component, from its own context; later instances reuse it,
    * so their contexts play no part in building it.
    */
   constructor(context: Context) {
      // The SDK component is built once and shared by all instances
      if (sdkComponent == null) {
         // Throws ClassCastException if the application context is not an Application. Using it
         // keeps the shared component from holding the passed Activity or Service.
         val application = context.applicationContext as Application

         val build: SdkComponent = GalleroSdkComponent.newBuilder()
            .appModule(AppModule(application))
            .sdkModule(SdkModule(application))
            .scannerModule(ScannerModule())
            .build()

         sdkComponent = build
      }

      sdkComponent!!.sapManager()
   }

   /**
    * Unlike the getters below, this one returns null rather than throwing when sdkComponent is
    * null.
    */
   val sdkComponentInstance: SdkComponent?
      get() = sdkComponent
   /**
    * Each getter asks the shared component anew and throws NullPointerException if sdkComponent is
    * null.
    */
   val multipleObjectsDetector: MultipleObjectsDetector
      get() = sdkComponent!!.multipleObjectsDetector()
   val ocrRecogniser: OcrRecogniser
      get() = sdkComponent!!.ocrRecogniser()
   val pageFileStorage: PageFileStorage
      get() = sdkComponent!!.providePageFileStorage()
   val pageProcessor: PageProcessor
      get() = sdkComponent!!.pageProcessor()

   val passportNfcScanner: PassportNfcScanner
      get() = sdkComponent!!.passportNfcScanner()

   val payFormScanner: PayFormScanner
      get() = sdkComponent!!.payFormScanner()

   val pdfRenderer: PDFRenderer
      get() = sdkComponent!!.pdfRenderer()

   val textOrientationScanner: TextOrientationScanner
      get() = sdkComponent!!.textOrientationScanner()

   val tiffWriter: TIFFWriter
      get() = sdkComponent!!.tiffWriter()

   val mrzScanner: MrzScanner
      get() = sdkComponent!!.mrzScanner()

   val hicScanner: HicScanner
      get() = sdkComponent!!.hicScanner()

   val barcodeDetector: BarcodeDetector
      get() = sdkComponent!!.barcodeDetector()

   val barcodeFileStorage: BarcodeFileStorage
      get() = sdkComponent!!.provideBarcodeFileStorage()

   val blobFactory: BlobFactory
      get() = sdkComponent!!.blobFactory()

   val blobManager: BlobManager
      get() = sdkComponent!!.blobManger()

   val blurEstimator: BlurEstimator
      get() = sdkComponent!!.blurEstimator()

   val businessCardsImageProcessor: BusinessCardsImageProcessor
      get() = sdkComponent!!.businessCardsImageProcessor()

   val chequeScanner: ChequeScanner
      get() = sdkComponent!!.chequeScanner()

   val cleaner: Cleaner
      get() = sdkComponent!!.cleaner()

   val contourDetector: ContourDetector
      get() = sdkComponent!!.contourDetector()

   val dcScanner: DcScanner
      get() = sdkComponent!!.dcScanner()

   val filterPredictor: FilterPredictor2
      get() = sdkComponent!!.filterPredictor()

   val genericTextRecognizer: GenericTextRecognizer
      get() = sdkComponent!!.genericTextRecognizer()

   val licenseStatus: LicenseStatus
      get() = sdkComponent!!.sapManager().licenseStatus

   /**
    * Same storage as pageFileStorage.
    */
   @Deprecated("Use GalleroSDK.pageFileStorage()", ReplaceWith("pageFileStorage()"))
   val pageStorage: PageFileStorage
      get() = sdkComponent!!.providePageFileStorage()

   val idCardScanner: IdCardScanner
      get() = sdkComponent!!.idCardScanner()

   val imageProcessor: ImageProcessor
      get() = sdkComponent!!.imageProcessor()

   @Deprecated("use [licenseInfo.isValid]", ReplaceWith("licenseInfo.isValid"))
   val hasActiveLicense: Boolean
      get() = sdkComponent!!.sapManager().isLicenseActive()

   /**
    * Same check as hasActiveLicense.
    */
   @Deprecated("use [licenseInfo.isValid]", ReplaceWith("licenseInfo.isValid"))
   val isLicenseActive: Boolean
      get() = sdkComponent!!.sapManager().isLicenseActive()

   companion object {
      // Public and mutable; setting it to null makes the non-null getters on every instance throw,
      // and the next construction builds a new component.
      var sdkComponent: SdkComponent? = null
   }
}
