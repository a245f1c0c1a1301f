package unnamed

/** A form field that lists the IBANs entered in it. */
interface IbanListSource : FormField {
    /** The IBANs, one per entry, in entry order. */
    val ibans: List<CharSequence>
}
