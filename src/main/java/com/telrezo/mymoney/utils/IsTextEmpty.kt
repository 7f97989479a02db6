/*
 * Treats empty, whitespace-only or literal "null" strings as empty.
 */
package com.telrezo.mymoney.utils

fun String.isTextEmpty(): Boolean {

    if (this.length == 0 || this.isBlank() || this == "null")
        return true

    return false
}
