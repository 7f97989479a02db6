/*
 * Five credit score factor tags, including repayment history and loan outstanding.
 */
package com.telrezo.mymoney.liabilities.ui

enum class ScoreTag {
    REPAYMENT_HISTORY,
    CREDITCARD_UTILIZATION,
    CREDIT_ENQUIRIES,
    CREDIMIX,
    LOANOUTSTANDING,
}
