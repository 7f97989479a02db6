/*
 * Default permission-result callback that ignores the request code it receives.
 */
package `in`.pelravex.lending.preloan.screens.dynamic

object RequestCodeNoOp : ((Int) -> Unit) {
    override fun invoke(p1: Int) {}
}
