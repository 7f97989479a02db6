/*
 * Holds one question as an immutable value: its text and key, three flags, and five answer
 * choices, each choice spread over separate text, key and ID fields.
 */
package com.telrezo.mymoney.cibil.model

/**
 * Every field is a non-null String or Boolean, so callers must pass a value for all five choice
 * slots. Being a data class gives value-based equals, hashCode and copy.
 */
data class MoreDetailsModel(
        val fullQuestionText: String,
        val questionKey: String,
        val lastChanceQuestion: Boolean,
        val questionSkipEligible: Boolean,
        val questionResendEligible: Boolean,
        val answerChoiceTextOptionOne: String,
        val answerChoiceKeyOptionOne: String,
        val answerChoiceIDOptionOne: String,
        val answerChoiceTextOptionTwo: String,
        val answerChoiceKeyOptionTwo: String,
        val answerChoiceIDOptionTwo: String,
        val answerChoiceTextOptionThree: String,
        val answerChoiceKeyOptionThree: String,
        val answerChoiceIDOptionThree: String,
        val answerChoiceTextOptionFour: String,
        val answerChoiceKeyOptionFour: String,
        val answerChoiceIDOptionFour: String,
        val answerChoiceTextOptionFive: String,
        val answerChoiceKeyOptionFive: String,
        val answerChoiceIDOptionFive: String
)
