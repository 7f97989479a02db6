// A stand-in for com.stepstone.stepper (material-stepper), which Maven Central does not serve: a
// step that decides itself when the stepper moves, by calling the callback it is handed.
package com.stepstone.stepper

interface BlockingStep : Step {
    fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?)

    fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?)

    fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?)
}
