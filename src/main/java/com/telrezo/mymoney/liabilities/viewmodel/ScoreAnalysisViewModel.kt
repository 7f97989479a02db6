/*
 * Declares a view model with no members beyond what ViewModelBase provides.
 */
package com.telrezo.mymoney.liabilities.viewmodel

import com.telrezo.mymoney.base.ViewModelBase

class ScoreAnalysisViewModel:ViewModelBase()
