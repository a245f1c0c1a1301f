package unnamed

/** A tap on the "more" button of a doc center row: the row's file, whose actions are offered. */
class ClickEventWithDocument(val doc: BaseFile) : ClickEvent
