/*
 * Supplies the stepper's steps: each position gets a new PelraVexDynamicFormFragment that carries
 * its position in its arguments. The step count is fixed when the adapter is built. Every step
 * gets a back icon, and the last step also gets a check icon.
 */
package `in`.pelravex.lending.preloan.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.screens.dynamic.PelraVexDynamicFormFragment

internal class DynamicFormStepAdapter(
    fm: FragmentManager,
    context: Context, private val stepCount: Int
) : AbstractFragmentStepAdapter(fm, context) {

    /**
     * Bundle key under which createStep stores the zero-based step position for the fragment.
     */
    private val stepArgKey = "pelravex-dynamic-step"

    override fun createStep(position: Int): Step {
        return PelraVexDynamicFormFragment().apply {
            arguments = Bundle().apply {
                putInt(stepArgKey, position)
            }
        }
    }

    override fun getCount(): Int {
        return stepCount
    }

    override fun getViewModel(position: Int): StepViewModel {
        val builder = StepViewModel.Builder(context)
        builder.setBackButtonStartDrawableResId(R.drawable.ic_nav_back)
        // With stepCount 4, only position 3 matches; with stepCount 0, no position does.
        if (position == stepCount - 1) {//Change next button drawable if it is last page
            builder.setNextButtonEndDrawableResId(R.drawable.ic_check_small)
        }
        return builder.create()
    }
}
