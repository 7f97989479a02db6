// A stand-in for com.stepstone.stepper (material-stepper), which Maven Central does not serve.
package com.stepstone.stepper

class VerificationError(val errorMessage: String)
