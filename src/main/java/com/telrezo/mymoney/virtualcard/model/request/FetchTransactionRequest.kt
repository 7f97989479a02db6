/*
 * Declares a request type with no properties or constructor arguments.
 */
package com.telrezo.mymoney.virtualcard.model.request

class FetchTransactionRequest
