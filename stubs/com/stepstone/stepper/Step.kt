// A stand-in for com.stepstone.stepper (material-stepper), which Maven Central does not serve: a
// step of a StepperLayout, with the members the lending SDK's pre-loan form uses.
package com.stepstone.stepper

interface Step {
    /** null lets the stepper move on; an error keeps it on this step and calls onError. */
    fun verifyStep(): VerificationError?

    fun onSelected()

    fun onError(error: VerificationError)
}
