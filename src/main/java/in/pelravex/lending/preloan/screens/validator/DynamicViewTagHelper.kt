/*
 * Finds all descendants of a view group whose tag equals a given string; the validators use it to
 * locate components and error views.
 */
package `in`.pelravex.lending.preloan.screens.validator

import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

@Keep
object DynamicViewTagHelper {
    private fun addViewWhenContainsTag(views: MutableList<View>, child: View, tag: String) {
        if (child.tag != null && child.tag == tag) {
            views.add(child)
        }
    }

    fun getViewsByTag(root: ViewGroup, tag: String): List<View> {
        val views: MutableList<View> = java.util.ArrayList()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            // A child's descendants come before the child itself in the result, and the root is
            // never included.
            if (child is ViewGroup) views.addAll(getViewsByTag(child, tag))
            addViewWhenContainsTag(views, child, tag)
        }
        return views
    }
}
