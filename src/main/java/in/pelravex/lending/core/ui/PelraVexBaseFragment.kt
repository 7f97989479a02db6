package `in`.pelravex.lending.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base fragment for the Fin Lending modules
 *
 * @constructor Create empty Base fragment
 */
@Keep
abstract class PelraVexBaseFragment<T : ViewModel>: Fragment() {

    /**
     * View model used in the UI
     */
    val viewModel: T by lazy {
        // Created on first read and scoped to this fragment, so it survives configuration changes;
        // reading it needs the fragment to be attached.
        ViewModelProvider(this).get(viewModelClass)
    }

    abstract val viewModelClass: Class<T>

    /**
     * Final layout id to be used in the screen
     */
    abstract val layoutId: Int

    /**
     * Base code, to be intialized in the subclass
     */
    abstract fun init()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init always runs before setListeners, and both run after onCreateView has inflated
        // layoutId, so subclasses can look up views here.
        init()
        setListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * Set all the listeners from this method
     *
     */
    abstract fun setListeners()

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
