/*
 * Default contact callback that ignores the picked name and number pair.
 */
package `in`.pelravex.lending.preloan.screens.dynamic

object ContactSelectedNoOp : ((Pair<String, String>) -> Unit) {
    override fun invoke(nameNum: Pair<String, String>) { }
}
