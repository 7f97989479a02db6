/*
 * Screen view model with no members of its own; all behaviour comes from ViewModelBase.
 */
package com.telrezo.mymoney.liabilities.viewmodel

import com.telrezo.mymoney.base.ViewModelBase

class ImproveScoreViewModel : ViewModelBase()
