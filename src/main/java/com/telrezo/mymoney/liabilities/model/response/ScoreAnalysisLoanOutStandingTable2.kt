/*
 * Element type for the Table2 array; it declares no properties, so each element parses empty.
 */
package com.telrezo.mymoney.liabilities.model.response

class ScoreAnalysisLoanOutStandingTable2
