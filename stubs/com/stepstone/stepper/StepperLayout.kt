// A stand-in for com.stepstone.stepper (material-stepper), which Maven Central does not serve: a
// layout showing one step's fragment at a time with Back and Next (Complete on the last step)
// buttons. A BlockingStep moves the stepper itself through the callback it is handed.
package com.stepstone.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter

class StepperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val container = FrameLayout(context).apply { id = View.generateViewId() }
    private val backButton = Button(context).apply { text = "Back" }
    private val nextButton = Button(context).apply { text = "Next" }
    private var current = 0
    private var step: Step? = null

    var adapter: AbstractFragmentStepAdapter? = null
        set(value) {
            field = value
            current = 0
            showStep()
        }

    init {
        orientation = VERTICAL
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(LinearLayout(context).apply {
            addView(backButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(nextButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        backButton.setOnClickListener { onBackClicked() }
        nextButton.setOnClickListener { onNextClicked() }
    }

    val currentStepPosition: Int get() = current

    private fun isLast(): Boolean = current == (adapter?.getCount() ?: 0) - 1

    private fun showStep() {
        val adapter = adapter ?: return
        if (adapter.getCount() == 0) return
        val next = adapter.createStep(current)
        step = next
        adapter.fragmentManager.beginTransaction().replace(container.id, next as Fragment).commitNow()
        nextButton.text = if (isLast()) "Complete" else "Next"
        next.onSelected()
    }

    private fun goTo(position: Int) {
        current = position
        showStep()
    }

    fun onBackClicked() {
        val step = step
        val callback = OnBackClickedCallback()
        if (step is BlockingStep) step.onBackClicked(callback) else callback.goToPrevStep()
    }

    private fun onNextClicked() {
        val step = step ?: return
        val error = step.verifyStep()
        if (error != null) {
            step.onError(error)
            return
        }
        if (isLast()) {
            val callback = OnCompleteClickedCallback()
            if (step is BlockingStep) step.onCompleteClicked(callback) else callback.complete()
        } else {
            val callback = OnNextClickedCallback()
            if (step is BlockingStep) step.onNextClicked(callback) else callback.goToNextStep()
        }
    }

    inner class OnNextClickedCallback {
        fun goToNextStep() {
            if (!isLast()) goTo(current + 1)
        }
    }

    inner class OnCompleteClickedCallback {
        /** The form's last step is done; the step itself moves the journey on. */
        fun complete() = Unit
    }

    inner class OnBackClickedCallback {
        fun goToPrevStep() {
            if (current > 0) goTo(current - 1)
        }
    }
}
