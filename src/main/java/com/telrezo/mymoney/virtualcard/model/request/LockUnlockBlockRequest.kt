/*
 * Pairs a LockUnlockBlockHead with a LockUnlockBlockBody; either may be left null.
 */
package com.telrezo.mymoney.virtualcard.model.request

data class LockUnlockBlockRequest(
    val head: LockUnlockBlockHead? = null,
    val body: LockUnlockBlockBody? = null
)
