package unnamed

/** Which optional column the doc center's file rows show. */
enum class SectionKind {
    Accountant,
    Signed,
    Tags,
}
