/*
 * Exposes the services of one SDK component that is kept in the companion object, built on the
 * first constructor call and reused by every later instance. The Activity, Service and Application
 * constructors only narrow their argument to Context and delegate to the Context constructor. All
 * getters except sdkComponentInstance read the shared component with !!, so reading one before any
 * PageEngine has been constructed throws NullPointerException. The properties hold no state of
 * their own, and each read asks the component again.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.process.BlurEstimator
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.LicenseInfo
import io.gallero.tiffwriter.TIFFWriter

class PageEngine {
   constructor(activity: Activity) : this(activity as Context)
   constructor(service: Service) : this(service as Context)
   constructor(application: Application) : this(application as Context)

   constructor(context: Context) {
      // The SDK component is built once and shared by all instances
      if (sdkComponent == null) {
         // Building from the application context keeps the shared component from holding the
         // Activity or Service passed in, which could otherwise be retained after it ends.
         val application = context.applicationContext as Application

         val build: SdkComponent = GalleroSdkComponent.builder()
            .setAndroidModule(AndroidModule(application))
            .setSdkStorageModule(SdkStorageModule(application))
            .setGalleroSdkModule(SapModule())
            .build()

         sdkComponent = build
      }

      sdkComponent!!.sapManager
   }

   /**
    * This is the only accessor without !!, so before construction it returns null instead of
    * throwing.
    */
   val sdkComponentInstance: SdkComponent?
      get() = sdkComponent
   val ocrRecogniser: OcrRecogniser
      get() = sdkComponent!!.ocrRecogniser
   val pageFileStorage: PageRepository
      get() = sdkComponent!!.pageRepository
   val pageProcessor: PageProcessor
      get() = sdkComponent!!.pageProcessor

   /**
    * Unlike most getters, this and the blob getters call provider or create methods on every
    * access, so they return whatever the component produces on each call.
    */
   val passportNfcScanner: PassportNfcReader
      get() = sdkComponent!!.providePassportNfcReader()

   val payFormScanner: PayFormScanner
      get() = sdkComponent!!.payFormScanner

   val textOrientationScanner: OrientationRecognizer
      get() = sdkComponent!!.orientationRecognizer

   val tiffWriter: TIFFWriter
      get() = sdkComponent!!.tiffWriter

   val barcodeFileStorage: BarcodeFileStorage
      get() = sdkComponent!!.preferencesProvider

   val blobFactory: BlobManager2
      get() = sdkComponent!!.createContourDetectorDeps()

   val blobManager: BlobManager
      get() = sdkComponent!!.provideRecognizerConfig()

   val blurEstimator: BlurEstimator
      get() = sdkComponent!!.blurEstimator

   val businessCardsImageProcessor: BusinessCardsImageProcessor
      get() = sdkComponent!!.businessCardsImageProcessor

   val chequeScanner: ChequeDecoder
      get() = sdkComponent!!.chequeDecoder

   val cleaner: Cleaner
      get() = sdkComponent!!.cleaner

   val contourDetector: ContourDetector
      get() = sdkComponent!!.contourDetector

   val dcScanner: SapService
      get() = sdkComponent!!.provideSapService()

   val filterPredictor: FilterPredictor2
      get() = sdkComponent!!.filterPredictor

   val genericTextRecognizer: TextRecognizerOptions
      get() = sdkComponent!!.textRecognizerOptions

   val licenseStatus: LicenseInfo
      get() = sdkComponent!!.sapManager.licenseStatus

   /**
    * This returns the same pageRepository as pageFileStorage.
    */
   @Deprecated("Use GalleroSDK.pageFileStorage()", ReplaceWith("pageFileStorage()"))
   val pageStorage: PageRepository
      get() = sdkComponent!!.pageRepository

   val imageProcessor: ImageProcessor
      get() = sdkComponent!!.imageProcessor

   /**
    * Both deprecated flags call the same isLicenseActive(), while licenseStatus exposes the full
    * LicenseInfo.
    */
   @Deprecated("use [licenseInfo.isValid]", ReplaceWith("licenseInfo.isValid"))
   val hasActiveLicense: Boolean
      get() = sdkComponent!!.sapManager.isLicenseActive()

   @Deprecated("use [licenseInfo.isValid]", ReplaceWith("licenseInfo.isValid"))
   val isLicenseActive: Boolean
      get() = sdkComponent!!.sapManager.isLicenseActive()

   /**
    * Makes sure the page store can take new pages: its directory exists before the first page is
    * written.
    */
   fun prepare() {
      // mkdirs also creates missing parent directories and does nothing if the directory already
      // exists, so calling prepare again is harmless. It reads pageStorage on the component, not
      // the pageRepository behind pageFileStorage.
      sdkComponent!!.pageStorage.pagesDirectory.mkdirs()
   }

   companion object {
      /**
       * This field is public and mutable, so setting it back to null makes the next constructor
       * call build a new component.
       */
      var sdkComponent: SdkComponent? = null
   }
}
