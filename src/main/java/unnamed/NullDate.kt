package unnamed

import java.util.Date

/** Stands for "no date" where a non-null Date is required; callers test for it with `is`. */
object NullDate : Date(0L) {
    private fun readResolve(): Any = NullDate
}
