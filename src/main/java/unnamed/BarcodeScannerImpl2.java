/*
 * Adapts BarCodeScanner to the BarcodeDetector interface. The constructor resolves the detection
 * and binarization model paths from the BlobManager, builds the scanner, fetches the license
 * manager and fills the format list with every symbology. Each scan entry point returns null while
 * scanning is disabled or the Barcode license check fails. Otherwise it runs the scanner with the
 * current format list and converts the result in toScanningResult. Each call also passes a
 * supplier that produces a Bitmap only if images are requested and at least one code was found.
 * The enabled and returnImages flags are atomic, while setBarcodeFormats and two scan methods
 * share the instance lock.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.barcodescanner.BarCodeScanner;
import io.gallero.barcodescanner.model.BarCodeItem;
import io.gallero.barcodescanner.model.BarCodeScannerResult;
import io.gallero.barcodescanner.model.BarCodeType;
import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.entity.BarcodeItem;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import io.gallero.sap.LicenseFeature;

public final class BarcodeScannerImpl2 implements BarcodeDetector {

	public final Logger logger;

	public BarCodeScanner scanner;
	public final SapManager sapManager;

	/**
	 * Passed to the scanner on every call and rewritten in place by setBarcodeFormats, so callers
	 * always see the latest selection.
	 */
	public final ArrayList<BarCodeType> barcodeFormats;
	/**
	 * Starts as true, so scanning works until setEnabled(false) is called.
	 */
	public final AtomicBoolean enabled;
	/**
	 * Starts as false, so results carry no image unless setReturnImages(true) is called.
	 */
	public AtomicBoolean returnImages;

	public BarcodeScannerImpl2(@NotNull BlobManager blobManager) {
		Intrinsics.checkNotNullParameter(blobManager, "blobManager");
		this.logger = LoggerFactory.getLogger();
		this.barcodeFormats = new ArrayList();
		this.enabled = new AtomicBoolean(true);
		this.returnImages = new AtomicBoolean(false);

		String barcodeDetectionModelPath;
		String barcodeBinarizationModelPath;
		try {
			barcodeDetectionModelPath = blobManager.getBarcodeDetectionModel().getPath();
			barcodeBinarizationModelPath = blobManager.getBarcodeBinarizationModel().getPath();
		} catch (IOException e) {
			// Construction fails with this RuntimeException if either model blob cannot be
			// obtained. No scanner exists in that case.
			throw new RuntimeException("Barcode scanner model blob is not available.");
		}

		Intrinsics.checkNotNullExpressionValue(barcodeDetectionModelPath, "barcodeDetectionModelPath");
		Intrinsics.checkNotNullExpressionValue(barcodeBinarizationModelPath, "barcodeBinarizationModelPath");
		this.scanner = new BarCodeScanner(barcodeDetectionModelPath, barcodeBinarizationModelPath);
		this.sapManager = SapManagerProvider.getSapManager();
		// Every value of ALL_FORMATS is converted with toBarCodeType, so the scanner starts out
		// looking for every known symbology.
		Iterable allFormats = (Iterable) (BarcodeSymbology.ALL_FORMATS);
		Collection scannerTypes = (Collection) (new ArrayList(IterablesKt.collectionSizeOrDefault(allFormats, 10)));

		for (Object item : allFormats) {
			BarcodeSymbology barcodeFormat = (BarcodeSymbology) item;
			BarCodeType barCodeType = this.toBarCodeType(barcodeFormat);
			scannerTypes.add(barCodeType);
		}

		this.barcodeFormats.addAll((Collection) scannerTypes);
	}


	@Override
	public void setEnabled(boolean enabled) {
		this.enabled.set(enabled);
	}


	@Override
	@Nullable
	public BarcodeScanningResult scanBitmap(@NotNull Bitmap bitmap, int rotationToNorm) {
		Intrinsics.checkNotNullParameter(bitmap, "bitmap");
		// compareAndSet(false, false) changes nothing and returns true only when the flag is
		// currently false, so it acts as a read of the disabled state.
		if (this.enabled.compareAndSet(false, false)) {
			return null;
		} else {
			// The license is checked on every call, not once at construction, so a license that
			// lapses stops scans at the next call.
			return !this.sapManager.checkLicenseStatus(LicenseFeature.Barcode) ?
					null :
					this.toScanningResult(this.scanner.detectAndDecodeBitmap(bitmap, this.barcodeFormats, rotationToNorm), (ResultSupplier<Bitmap>) (new BitmapPassthroughSupplier(
							bitmap)));

		}
	}


	@Override
	@Nullable
	public BarcodeScanningResult scanNv21Internal(@NotNull byte[] nv21, int imageWidth, int imageHeight, int rotationToNorm, @Nullable Rect finderRect) {
		Intrinsics.checkNotNullParameter(nv21, "nv21");
		if (this.enabled.compareAndSet(false, false)) {
			return null;
		} else {
			// A null finderRect scans the whole frame. A non-null one limits detection to that
			// area of the imageWidth by imageHeight frame.
			return !this.sapManager.checkLicenseStatus(LicenseFeature.Barcode) ?
					null :
					this.toScanningResult(finderRect != null ?
							this.scanner.detectAndDecodeInArea(nv21, this.barcodeFormats, finderRect,
									imageWidth, imageHeight, rotationToNorm) :
							this.scanner.detectAndDecode(nv21, this.barcodeFormats,
									imageWidth, imageHeight, rotationToNorm), (ResultSupplier<Bitmap>) (new Nv21BitmapSupplier(nv21, imageWidth, imageHeight, rotationToNorm)));
		}
	}

	@Override
	@Nullable
	public BarcodeScanningResult scanNv21(@NotNull byte[] nv21,
										  int imageWidth,
										  int imageHeight,
										  int rotationToNorm) {
		Intrinsics.checkNotNullParameter(nv21, "nv21");
		// Scans the full frame by passing a null rectangle.
		return this.scanNv21Internal(nv21, imageWidth, imageHeight, rotationToNorm, (Rect) null);
	}


	@Override
	@Nullable
	public synchronized BarcodeScanningResult scanNv21InRect(@NotNull byte[] nv21, int imageWidth, int imageHeight, int rotationToNorm, @NotNull Rect finderRect) {
		Intrinsics.checkNotNullParameter(nv21, "nv21");
		Intrinsics.checkNotNullParameter(finderRect, "finderRect");
		return this.scanNv21Internal(nv21, imageWidth, imageHeight, rotationToNorm, finderRect);
	}


	@Override
	@Nullable
	public synchronized BarcodeScanningResult scanNv21Synchronized(@NotNull byte[] nv21, int imageWidth, int imageHeight, int rotationToNorm) {
		Intrinsics.checkNotNullParameter(nv21, "nv21");
		return this.scanNv21(nv21, imageWidth, imageHeight, rotationToNorm);
	}


	@Override
	public void setReturnImages(boolean returnImages) {
		this.returnImages.set(returnImages);
	}


	@Override
	@Nullable
	public BarcodeScanningResult scanJpeg(@NotNull byte[] jpeg, int imageWidth, int imageHeight, int rotationToNorm) {
		Intrinsics.checkNotNullParameter(jpeg, "jpeg");
		if (this.enabled.compareAndSet(false, false)) {
			return null;
		} else {
			return !this.sapManager.checkLicenseStatus(LicenseFeature.Barcode) ?
					null :
					this.toScanningResult(this.scanner.detectAndDecodeJPEG(jpeg, this.barcodeFormats,
							imageWidth, imageHeight, rotationToNorm), (ResultSupplier<Bitmap>) (new JpegBitmapSupplier(jpeg)));

		}
	}


	@Override
	@Nullable
	public BarcodeScanningResult scanRgba(@NotNull byte[] img, int imageWidth, int imageHeight, int rotationToNorm) {
		Intrinsics.checkNotNullParameter(img, "img");
		if (this.enabled.compareAndSet(false, false)) {
			return null;
		} else {
			return !this.sapManager.checkLicenseStatus(LicenseFeature.Barcode) ?
					null :
					this.toScanningResult(this.scanner.detectAndDecodeRgba(img, this.barcodeFormats,
							imageWidth, imageHeight, rotationToNorm), (ResultSupplier<Bitmap>) (new RgbaBitmapSupplier(imageWidth, imageHeight, img)));

		}
	}


	/**
	 * Forwarded straight to the scanner with no enabled or license check.
	 */
	@Override
	public void setHighSensitivityMode(boolean enabled) {
		this.scanner.setHighSensitivityMode(enabled);
	}


	@Override
	public synchronized void setBarcodeFormats(@NotNull List<? extends BarcodeSymbology> barcodeFormats) {
		Intrinsics.checkNotNullParameter(barcodeFormats, "barcodeFormats");
		this.barcodeFormats.clear();
		ArrayList targetFormats = this.barcodeFormats;
		Iterable requestedFormats = (List) barcodeFormats;
		Collection scannerTypes = (Collection) (new ArrayList(IterablesKt.collectionSizeOrDefault(requestedFormats, 10)));

		for (Object item : requestedFormats) {
			BarcodeSymbology barcodeFormat = (BarcodeSymbology) item;
			BarCodeType barCodeType = this.toBarCodeType(barcodeFormat);
			scannerTypes.add(barCodeType);
		}

		targetFormats.addAll((Collection) scannerTypes);
	}

	/**
	 * Maps the scanner's type to the public symbology. A null type, or one not listed, becomes
	 * UNKNOWN.
	 */
	public final BarcodeSymbology toBarcodeFormat(BarCodeType type) {
		if (type == null) {
			return BarcodeSymbology.UNKNOWN;
		} else {
			switch (type) {
				case QR_CODE:
					return BarcodeSymbology.QR_CODE;
				case DATA_MATRIX:
					return BarcodeSymbology.DATA_MATRIX;
				case AZTEC:
					return BarcodeSymbology.AZTEC;
				case PDF_417:
					return BarcodeSymbology.PDF_417;
				case UPC_A:
					return BarcodeSymbology.UPC_A;
				case UPC_E:
					return BarcodeSymbology.UPC_E;
				case EAN_8:
					return BarcodeSymbology.EAN_8;
				case EAN_13:
					return BarcodeSymbology.EAN_13;
				case ITF:
					return BarcodeSymbology.ITF;
				case CODE_39:
					return BarcodeSymbology.CODE_39;
				case CODE_93:
					return BarcodeSymbology.CODE_93;
				case CODE_128:
					return BarcodeSymbology.CODE_128;
				case CODABAR:
					return BarcodeSymbology.CODABAR;
				case RSS_14:
					return BarcodeSymbology.RSS_14;
				case RSS_EXPANDED:
					return BarcodeSymbology.RSS_EXPANDED;
				case UNKNOWN:
					return BarcodeSymbology.UNKNOWN;
				case MSI_PLESSEY:
					return BarcodeSymbology.MSI_PLESSEY;
				default:
					return BarcodeSymbology.UNKNOWN;
			}
		}
	}

	/**
	 * Inverse of toBarcodeFormat. A null format throws NullPointerException from the enum switch,
	 * and any unlisted value becomes UNKNOWN.
	 */
	public final BarCodeType toBarCodeType(BarcodeSymbology format) {
		BarCodeType barCodeType;
		switch (format) {
			case UNKNOWN:
				barCodeType = BarCodeType.UNKNOWN;
				break;
			case CODABAR:
				barCodeType = BarCodeType.CODABAR;
				break;
			case CODE_39:
				barCodeType = BarCodeType.CODE_39;
				break;
			case CODE_93:
				barCodeType = BarCodeType.CODE_93;
				break;
			case CODE_128:
				barCodeType = BarCodeType.CODE_128;
				break;
			case EAN_8:
				barCodeType = BarCodeType.EAN_8;
				break;
			case EAN_13:
				barCodeType = BarCodeType.EAN_13;
				break;
			case ITF:
				barCodeType = BarCodeType.ITF;
				break;
			case MSI_PLESSEY:
				barCodeType = BarCodeType.MSI_PLESSEY;
				break;
			case UPC_A:
				barCodeType = BarCodeType.UPC_A;
				break;
			case UPC_E:
				barCodeType = BarCodeType.UPC_E;
				break;
			case AZTEC:
				barCodeType = BarCodeType.AZTEC;
				break;
			case PDF_417:
				barCodeType = BarCodeType.PDF_417;
				break;
			case QR_CODE:
				barCodeType = BarCodeType.QR_CODE;
				break;
			case DATA_MATRIX:
				barCodeType = BarCodeType.DATA_MATRIX;
				break;
			case RSS_14:
				barCodeType = BarCodeType.RSS_14;
				break;
			case RSS_EXPANDED:
				barCodeType = BarCodeType.RSS_EXPANDED;
				break;
			default:
				barCodeType = BarCodeType.UNKNOWN;
		}

		return barCodeType;
	}

	/**
	 * Returns null for a null or unsuccessful result. A successful result with zero codes still
	 * yields a result, with an empty list.
	 */
	public final BarcodeScanningResult toScanningResult(BarCodeScannerResult result, ResultSupplier<Bitmap> imageSupplier) {
		if (result != null && result.getSuccess()) {
			Iterable detectedBarCodes = (List) result.getDetectedBarCodes();
			Collection items = (Collection) (new ArrayList(IterablesKt.collectionSizeOrDefault(detectedBarCodes, 10)));

			for (Object detected : detectedBarCodes) {
				BarCodeItem it = (BarCodeItem) detected;
				String rawString = it.getRawString();

				// A null raw string is stored as an empty string, so consumers never see null
				// text.
				BarcodeItem barcodeItem = new BarcodeItem(rawString == null ? "" : rawString,
						it.getRawBytes(), null, this.toBarcodeFormat(it.getType()),
						it.getFormattedResult(), null, it.getImage());
				items.add(barcodeItem);
			}

			List barcodes = (List) items;
			// The image supplier is invoked only when images are requested and at least one
			// barcode exists. Otherwise the costly conversion is skipped.
			return this.returnImages.get() && !barcodes.isEmpty() ?
					new BarcodeScanningResult(barcodes, 0L, (Bitmap) imageSupplier.invoke(), 2, null) :
					new BarcodeScanningResult(barcodes, 0L, 2, null);
		} else {
			return null;
		}
	}

}
