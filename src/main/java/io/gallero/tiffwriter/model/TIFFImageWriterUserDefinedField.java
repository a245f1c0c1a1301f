/*
 * Holds one user-defined field as a tag, a name and exactly one of an integer, double or string
 * value, with fieldType recording which one is set. The three static factories each call the
 * private constructor matching their value type, and that constructor nulls the other two value
 * fields. Callers should read fieldType first and then the matching getter, since the other two
 * value getters return null. For example, fieldWithIntValue(5, "x", 300) gives intValue 5,
 * NumericInteger, tag 300, and null double and string values.
 */
package io.gallero.tiffwriter.model;

public class TIFFImageWriterUserDefinedField {
    /**
     * Overload choice is fixed by the declared parameter type, so a null argument still picks the
     * matching constructor and type.
     */
    public static TIFFImageWriterUserDefinedField fieldWithDoubleValue(Double d, String n, int t)
    {
        return new TIFFImageWriterUserDefinedField(d, n, t);
    }
    public static TIFFImageWriterUserDefinedField fieldWithIntValue(Integer d, String n, int t)
    {
        return new TIFFImageWriterUserDefinedField(d, n, t);
    }
    public static TIFFImageWriterUserDefinedField fieldWithStringValue(String d, String n, int t)
    {
        return new TIFFImageWriterUserDefinedField(d, n, t);
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Integer getFieldTag() {
        return fieldTag;
    }

    public TIFFImageWriterUserDefinedFieldType getFieldType() {
        return fieldType;
    }

    public Integer getIntValue() {
        return intValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The int tag is boxed into fieldTag, so getFieldTag never returns null, while the chosen
     * value may itself be null.
     */
    private TIFFImageWriterUserDefinedField(Integer iV, String fN, int fT)
    {
        intValue = iV;
        doubleValue = null;
        stringValue = null;
        fieldType = TIFFImageWriterUserDefinedFieldType.NumericInteger;
        fieldName = fN;
        fieldTag = fT;
    }
    private TIFFImageWriterUserDefinedField(Double iV, String fN, int fT)
    {
        intValue = null;
        doubleValue = iV;
        stringValue = null;
        fieldType = TIFFImageWriterUserDefinedFieldType.NumericDouble;
        fieldName = fN;
        fieldTag = fT;
    }
    private TIFFImageWriterUserDefinedField(String iV, String fN, int fT)
    {
        intValue = null;
        doubleValue = null;
        stringValue = iV;
        fieldType = TIFFImageWriterUserDefinedFieldType.String;
        fieldName = fN;
        fieldTag = fT;
    }
    /**
     * All fields are final and set only in the constructors, so an instance never changes after it
     * is built.
     */
    private final Integer intValue;
    private final Double doubleValue;
    private final String stringValue;
    private final TIFFImageWriterUserDefinedFieldType fieldType;
    private final String fieldName;
    private final Integer fieldTag;

}
