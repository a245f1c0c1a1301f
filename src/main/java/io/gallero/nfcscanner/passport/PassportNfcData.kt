package io.gallero.nfcscanner.passport

/**
 * What the passport chip gave: the fields of data group 1 (the MRZ data) and of data group 2
 * (the facial image record), each as a field name with its value.
 */
public data class PassportNfcData(
    public val dg1: List<PassportNfcDg1DataItem>,
    public val dg2: List<PassportNfcDg2DataItem>
)
