/*
 * Function object returning argument.toString(), so null becomes "null".
 */
package unnamed

object ToStringFn : (Any?) -> String {
    override fun invoke(p1: Any?): String {
        return p1.toString()
    }
}
