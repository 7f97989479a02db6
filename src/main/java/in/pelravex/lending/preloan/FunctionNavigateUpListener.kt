package `in`.pelravex.lending.preloan

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a Kotlin function to [AppBarConfiguration.OnNavigateUpListener].
 *
 * @param block - The function to run when onNavigateUp is called; its result is returned as is.
 */
internal class FunctionNavigateUpListener(
    private val block: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {
    /**
     * Returns the block's result as is. True means navigate-up was handled.
     */
    override fun onNavigateUp(): Boolean {
        return block()
    }
}
