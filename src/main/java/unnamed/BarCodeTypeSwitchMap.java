/*
 * Two lookup tables that map enum ordinals to case numbers 1 to 16: one for the library's
 * BarCodeType and one for ScanBarcodeFormat. Both tables list the same sixteen format names in the
 * same order, so a given case number means the same format in either table. A switch over either
 * enum can index its table with ordinal() and branch on the int it gets back. Both tables are
 * filled once, in the static initializer, when the class is first used.
 */
package unnamed;

import io.gallero.barcodescanner.model.BarCodeType;

public final class BarCodeTypeSwitchMap {
    /**
     * Sized by the number of BarCodeType constants, so every ordinal is a valid index. Any
     * constant not assigned below keeps the default 0, which none of the numbered cases match.
     */
    public static final int[] $SwitchMap$io$gallero$barcodescanner$model$BarCodeType = new int[BarCodeType.values().length];
    /**
     * Declared without an initializer and assigned in the static block after the first table has
     * been filled.
     */
    public static final int[] $SwitchMap$unnamed$ScanBarcodeFormat;

    static {
        // Example: AZTEC gets case 1 here and in the second table, and MSI_PLESSEY gets 16 in
        // both. This lets code translate one enum to the other by case number.
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.AZTEC.ordinal()] = 1;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.CODABAR.ordinal()] = 2;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.CODE_39.ordinal()] = 3;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.CODE_93.ordinal()] = 4;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.CODE_128.ordinal()] = 5;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.DATA_MATRIX.ordinal()] = 6;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.EAN_8.ordinal()] = 7;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.EAN_13.ordinal()] = 8;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.ITF.ordinal()] = 9;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.PDF_417.ordinal()] = 10;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.QR_CODE.ordinal()] = 11;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.RSS_14.ordinal()] = 12;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.RSS_EXPANDED.ordinal()] = 13;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.UPC_A.ordinal()] = 14;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.UPC_E.ordinal()] = 15;
        $SwitchMap$io$gallero$barcodescanner$model$BarCodeType[BarCodeType.MSI_PLESSEY.ordinal()] = 16;
        // Sized by the ScanBarcodeFormat constant count, so the table fits that enum even if its
        // ordinals differ from BarCodeType's.
        $SwitchMap$unnamed$ScanBarcodeFormat = new int[ScanBarcodeFormat.values().length];
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.AZTEC.ordinal()] = 1;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.CODABAR.ordinal()] = 2;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.CODE_39.ordinal()] = 3;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.CODE_93.ordinal()] = 4;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.CODE_128.ordinal()] = 5;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.DATA_MATRIX.ordinal()] = 6;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.EAN_8.ordinal()] = 7;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.EAN_13.ordinal()] = 8;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.ITF.ordinal()] = 9;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.PDF_417.ordinal()] = 10;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.QR_CODE.ordinal()] = 11;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.RSS_14.ordinal()] = 12;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.RSS_EXPANDED.ordinal()] = 13;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.UPC_A.ordinal()] = 14;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.UPC_E.ordinal()] = 15;
        $SwitchMap$unnamed$ScanBarcodeFormat[ScanBarcodeFormat.MSI_PLESSEY.ordinal()] = 16;
    }
}
