/*
 * Holds one mutable text string, with data-class equality and copy.
 */
package com.telrezo.mymoney.compare_funds.model

data class CompareFundModel(
    var text: String
)
