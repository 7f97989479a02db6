/*
 * Declares a view model with no members beyond those ViewModelBase supplies.
 */
package com.telrezo.mymoney.splash.viewmodel

import com.telrezo.mymoney.base.ViewModelBase

class ConsentScreenViewModel : ViewModelBase()
