package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


/**
 * Enumeration of allowed product units.
 */
public final class ProductUnits {

    private ProductUnits() {}


    @NonNull
    public static final ProductUnits INSTANCE = new ProductUnits();

    @NonNull public static final String MTK = "MTK"; //Square metre
    @NonNull public static final String MTR = "MTR"; //Metre -Meter
    @NonNull public static final String GRM = "GRM"; //Gram
    @NonNull public static final String KGM = "KGM"; //Kilogram
    @NonNull public static final String ANN = "ANN"; //Year
    @NonNull public static final String DAY = "DAY"; //Day
    @NonNull public static final String HUR = "HUR"; //Hour(hr)
    @NonNull public static final String LTR = "LTR"; //Litre
    @NonNull public static final String MIN = "MIN"; //Minute
    @NonNull public static final String MON = "MON"; //Month
    @NonNull public static final String H18 = "H18";
    @NonNull public static final String TNE = "TNE"; //Metric ton
    @NonNull public static final String MTQ = "MTQ"; //Cubic metre
    @NonNull public static final String MWH = "MWH"; //Megawatt hour
    @NonNull public static final String KMT = "KMT"; //Kilometre
    @NonNull public static final String KWH = "KWH"; //Kilowatt hour
    @NonNull public static final String C62 = "C62"; //One or Piece
    /**
     * C62 and H87 are distinct strings even though both read as piece, so an equality check never
     * treats them as one unit.
     */
    @NonNull public static final String H87 = "H87"; //Piece
    /**
     * DEFAULT holds the same string as C62, so a comparison with DEFAULT cannot tell an explicitly
     * chosen C62 from a defaulted unit.
     */
    @NonNull public static final String DEFAULT = "C62";

}
