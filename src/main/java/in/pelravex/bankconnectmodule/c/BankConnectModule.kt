/*
 * Supplies the Dagger bindings for bank connect networking: Retrofit creates ApiService,
 * BankConnectRetrofitSource wraps it as the BankConnectApi, and that API backs
 * BankConnectRemoteSource. No provider is scoped, so each injection builds new instances.
 */
package `in`.pelravex.bankconnectmodule.c

import dagger.Module
import dagger.Provides
import `in`.pelravex.bankconnectmodule.data.BankConnectApi
import `in`.pelravex.bankconnectmodule.data.BankConnectRemoteSource
import `in`.pelravex.bankconnectmodule.data.BankConnectRetrofitSource
import `in`.pelravex.bankconnectmodule.d.ApiService
import retrofit2.Retrofit

@Module
class BankConnectModule {
    @Provides
    fun provideRemoteSource(service: ApiService): BankConnectApi {
        return BankConnectRetrofitSource(service)
    }

    @Provides
    fun provideRepository(remote: BankConnectApi): BankConnectRemoteSource {
        return BankConnectRemoteSource(remote)
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
