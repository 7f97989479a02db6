/*
 * Maps named error cases to integer codes, but several constants share a value (1003 twice, 500
 * twice), so a code alone does not identify a single constant.
 */
package com.telrezo.mymoney.network.model

enum class HttpErrorCode(val code: Int) {
    NO_CONNECTION(1003),
    BAD_RESPONSE(500),
    TIMEOUT(1003),
    EMPTY_RESPONSE(422),
    NOT_DEFINED(500),
    UNAUTHORIZED(4),
    NEW_VERSION_FOUND(222),
    INVALID_REQUEST(1),
    NOHIT_REQUEST_CODE(3),
    ERROR(-1),
    JOB_CANCEL(1980),
    TOKEN_EXPIRE(2)
}
