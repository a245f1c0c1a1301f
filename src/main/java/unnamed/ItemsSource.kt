package unnamed

/** A form field that shows a list of [items] under its name (a static list, a selection of texts). */
interface ItemsSource : FieldBuilder {
    val items: Any
}
