/*
 * Request type with no fields, so an instance carries no data.
 */
package com.telrezo.mymoney.virtualcard.model.request

class FetchBalanceRequest(
)
