/*
 * Carries one account entry's fields, all mutable strings except the integer borrowerId, with
 * data-class equality and copy.
 */
package com.telrezo.mymoney.liabilities.model

data class DashboardInnerListModel(
    var bankname: String,
    var acntNo: String,
    var creditLimit: String,
    var currentOutstanding: String,
    var paymentDueDate: String,
    var borrowerId: Int,
    var accountType: String,
    var cardType: String,
    var orgAccountNumber: String
)
