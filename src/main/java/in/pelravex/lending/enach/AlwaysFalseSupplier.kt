/*
 * A function object whose invoke always returns false.
 */
package `in`.pelravex.lending.enach

object AlwaysFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return alwaysFalse()
    }

    private fun alwaysFalse(): Boolean {
        return false
    }
}
