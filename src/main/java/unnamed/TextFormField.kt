package unnamed

/** A list row that only shows its text (its toString), such as a header above other fields. */
interface TextFormField : FormField
