/*
 * Forwards virtual-card operations to the network interface, one suspend method per remote call.
 * Each method switches to Dispatchers.Default with withContext and hands a lambda wrapping the
 * matching apiInterface call to the inherited makeAPICallForString. It then casts the result to a
 * ResponseHandler of that call's response type. Callers must be in a coroutine, and each caller
 * suspends until the block finishes and returns its value. Apart from the injected apiInterface,
 * no state is kept between calls.
 */
package com.telrezo.mymoney.virtualcard.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.virtualcard.model.request.FetchKitNumberRequest
import com.telrezo.mymoney.virtualcard.model.request.GetCardListRequest
import com.telrezo.mymoney.virtualcard.model.request.LockUnlockBlockRequest
import com.telrezo.mymoney.virtualcard.model.request.MerchantLoginRequestVc
import com.telrezo.mymoney.virtualcard.model.request.ReplaceCardRequest
import com.telrezo.mymoney.virtualcard.model.request.SetPinRequest
import com.telrezo.mymoney.virtualcard.model.request.SetTransactionLimitRequest
import com.telrezo.mymoney.virtualcard.model.request.UpdatePreferencesRequest
import com.telrezo.mymoney.virtualcard.model.response.FetchBalanceResponse
import com.telrezo.mymoney.virtualcard.model.response.FetchKitNumberResponse
import com.telrezo.mymoney.virtualcard.model.response.FetchTransactionResponse
import com.telrezo.mymoney.virtualcard.model.response.GetCardListResponse
import com.telrezo.mymoney.virtualcard.model.response.LockUnlockBlockResponse
import com.telrezo.mymoney.virtualcard.model.response.MerchandLoginResponseVc
import com.telrezo.mymoney.virtualcard.model.response.ReplaceCardResponse
import com.telrezo.mymoney.virtualcard.model.response.SetPinResponse
import com.telrezo.mymoney.virtualcard.model.response.SetTransactionLimitResponse
import com.telrezo.mymoney.virtualcard.model.response.UpdatePreferencesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The apiInterface comes from the constructor and is shared by every method, while
 * makeAPICallForString is inherited from BaseRepository.
 */
class VirtualCardRepository(private val apiInterface: ApiInterface) : BaseRepository() {
    suspend fun fetchBalance(virtualCardId: Int): ResponseHandler<FetchBalanceResponse> =
        withContext(Dispatchers.Default) {
     // The API call is passed as a lambda instead of being invoked here, so makeAPICallForString
     // decides when it runs. Because of type erasure, the cast only checks that the value is a
     // ResponseHandler and does not verify its type argument, so a mismatched payload would show
     // up only when its data is read.
     return@withContext makeAPICallForString { apiInterface.fetchBalance(virtualCardId) } as ResponseHandler<FetchBalanceResponse>
        }

    /**
     * This is the only method that takes a cookie, which goes unchanged as the second argument to
     * apiInterface.fetchKitNumber.
     */
    suspend fun fetchKitNumber(fetchKitNumberRequest: FetchKitNumberRequest, cookie: String): ResponseHandler<FetchKitNumberResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.fetchKitNumber(fetchKitNumberRequest, cookie) } as ResponseHandler<FetchKitNumberResponse>
        }

    /**
     * fromDate and toDate pass through as plain strings with no parsing or ordering check here, so
     * their format must be whatever apiInterface.fetchTnxByEntityIdBetween accepts.
     */
    suspend fun fetchTnxByEntityIdBetween(virtualCardId: Int, fromDate: String, toDate: String): ResponseHandler<FetchTransactionResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.fetchTnxByEntityIdBetween(virtualCardId, fromDate, toDate) } as ResponseHandler<FetchTransactionResponse>
        }

    /**
     * Unlike fetchTnxByEntityIdBetween, this method sends only the card id with no date range,
     * though both yield a FetchTransactionResponse.
     */
    suspend fun fetchTransaction(virtualCardId: Int): ResponseHandler<FetchTransactionResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.fetchTransaction(virtualCardId) } as ResponseHandler<FetchTransactionResponse>
            }

    /**
     * The request object is forwarded as given, and any validation of its fields is left to the
     * API layer.
     */
    suspend fun getCardList(getCardListRequest: GetCardListRequest): ResponseHandler<GetCardListResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.getCardList(getCardListRequest) } as ResponseHandler<GetCardListResponse>
            }

    /**
     * This method takes a SetTransactionLimitRequest and returns a SetTransactionLimitResponse,
     * matching the parameter and result of apiInterface.getTransactionLimit.
     */
    suspend fun getTransactionLimit(setTransactionLimitRequest: SetTransactionLimitRequest): ResponseHandler<SetTransactionLimitResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.getTransactionLimit(setTransactionLimitRequest) } as ResponseHandler<SetTransactionLimitResponse>
            }

    /**
     * A single request type covers lock, unlock and block, and what it carries is sent unchanged.
     */
    suspend fun lockUnlockBlock(lockUnlockBlockRequest: LockUnlockBlockRequest): ResponseHandler<LockUnlockBlockResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.lockUnlockBlock(lockUnlockBlockRequest) } as ResponseHandler<LockUnlockBlockResponse>
            }

    suspend fun merchantLogin(merchantLoginRequest: MerchantLoginRequestVc): ResponseHandler<MerchandLoginResponseVc> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.merchantLogin(merchantLoginRequest) } as ResponseHandler<MerchandLoginResponseVc>
            }

    suspend fun replaceCard(replaceCardRequest: ReplaceCardRequest): ResponseHandler<ReplaceCardResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.replaceCard(replaceCardRequest) } as ResponseHandler<ReplaceCardResponse>
            }

    /**
     * The PIN request is forwarded as is, with no checks on it in this class.
     */
    suspend fun setPin(setPinRequest: SetPinRequest): ResponseHandler<SetPinResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.setPin(setPinRequest) } as ResponseHandler<SetPinResponse>
            }

    /**
     * This follows the same dispatch, wrap and cast steps as every other method, with the
     * preferences request passed straight through.
     */
    suspend fun updatePreferences(updatePreferencesRequest: UpdatePreferencesRequest): ResponseHandler<UpdatePreferencesResponse> = withContext(Dispatchers.Default) {
     return@withContext makeAPICallForString { apiInterface.updatePreferences(updatePreferencesRequest) } as ResponseHandler<UpdatePreferencesResponse>
            }
}
