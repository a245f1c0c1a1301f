package unnamed

/** An option of the doc center's optional-column group: the column it stands for. */
interface GroupedOption {
    val group: SectionKind
}
