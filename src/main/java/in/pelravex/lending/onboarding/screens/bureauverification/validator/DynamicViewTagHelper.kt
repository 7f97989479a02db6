/*
 * Walks a view tree depth first and collects the views whose tag equals a given string.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification.validator

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep

@Keep
object DynamicViewTagHelper {

    private fun addViewWhenContainsTag(
        views: ArrayList<View>,
        child: View,
        tag: String
    ) {
        // Tags are compared with equals, so only a tag equal to the given String matches.
        if (child.tag != null && child.tag == tag) {
            views.add(child)
        }
    }

    fun getViewsByTag(
        root: ViewGroup,
        tag: String
    ): List<View> {
        val views: ArrayList<View> = arrayListOf()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                // Recursing before the group's own check places a tagged group after its tagged
                // descendants in the result.
                views.addAll(getViewsByTag(child, tag))
            }
            addViewWhenContainsTag(views, child, tag)
        }
        return views
    }
}
