/*
 * Groups three mutable strings, a title, a subtitle and a status, as one data-class value.
 */
package com.telrezo.mymoney.liabilities.model

data class ScoreAnalysisModel(
    var title: String,
    var subTitle: String,
    var status: String
)
