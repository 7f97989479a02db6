// A stand-in for com.stepstone.stepper (material-stepper), which Maven Central does not serve: how
// one step's Back and Next buttons look.
package com.stepstone.stepper.viewmodel

import android.content.Context
import androidx.annotation.DrawableRes

class StepViewModel private constructor(
    @DrawableRes val backButtonStartDrawableResId: Int,
    @DrawableRes val nextButtonEndDrawableResId: Int
) {
    class Builder(private val context: Context) {
        private var backDrawable = 0
        private var nextDrawable = 0

        fun setBackButtonStartDrawableResId(@DrawableRes resId: Int): Builder = apply { backDrawable = resId }

        fun setNextButtonEndDrawableResId(@DrawableRes resId: Int): Builder = apply { nextDrawable = resId }

        fun create(): StepViewModel = StepViewModel(backDrawable, nextDrawable)
    }
}
