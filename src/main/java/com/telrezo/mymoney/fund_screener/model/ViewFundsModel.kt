/*
 * Mutable holder of five display strings describing one fund in a listing.
 */
package com.telrezo.mymoney.fund_screener.model

data class ViewFundsModel(var title: String,var nav: String,var risk: String,var returns: String,var aum: String
)
