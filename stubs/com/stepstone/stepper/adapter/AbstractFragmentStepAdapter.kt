// A stand-in for com.stepstone.stepper (material-stepper), which Maven Central does not serve: the
// adapter that makes each step's fragment for a StepperLayout.
package com.stepstone.stepper.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.stepstone.stepper.Step
import com.stepstone.stepper.viewmodel.StepViewModel

abstract class AbstractFragmentStepAdapter(
    val fragmentManager: FragmentManager,
    protected val context: Context
) {
    /** The step at position; it must be a Fragment. */
    abstract fun createStep(position: Int): Step

    abstract fun getCount(): Int

    open fun getViewModel(position: Int): StepViewModel = StepViewModel.Builder(context).create()
}
