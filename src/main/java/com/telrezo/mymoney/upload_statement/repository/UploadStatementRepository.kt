/*
 * Sends a statement upload request to one of two API endpoints, picked by a flag, and runs the
 * call on the Default dispatcher.
 */
package com.telrezo.mymoney.upload_statement.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.upload_statement.model.request.UploadStatementRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadStatementRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    /**
     * isitCAMS true goes to uploadCASMStatement and false to uploadCASStatement; both branches
     * return what makeAPICall yields.
     */
    suspend fun callCAMSOrCASUploadStatmentApi(uploadStatementRequest: UploadStatementRequest,isitCAMS:Boolean)=
        if (isitCAMS) withContext(Dispatchers.Default){ makeAPICall { apiInterface.uploadCASMStatement(uploadStatementRequest) }}
        else
            withContext(Dispatchers.Default){ makeAPICall { apiInterface.uploadCASStatement(uploadStatementRequest) }}
}
