package unnamed

/**
 * What the copy/move check of the doc center says about the selected files ([items]): whether a
 * destination folder is picked ([Allowable]), the move needs a confirmation ([ResultMarker]) and
 * which accountant folder it goes to ([BusinessHeader]).
 */
interface DocCenterCheckResult {
    val items: List<CharSequence>
}

/** A check after which the user picks the destination folder; [allowed]: its subfolders may be picked too. */
interface Allowable {
    val allowed: Boolean
}

/** A check whose copy or move overwrites files of the destination, so the user confirms it first. */
interface ResultMarker

/** A check that names the accountant folder the files go to. */
interface BusinessHeader {
    val summary: CharSequence
}
