/*
 * Lets a component report whether it handled a back press.
 */
package com.telrezo.mymoney.utils

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
