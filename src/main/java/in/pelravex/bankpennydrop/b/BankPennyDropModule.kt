/*
 * Wires Retrofit to BankPennyApiService, then to BankPennyRemoteSource bound as BankPennyDropApi,
 * then to BankPennyRepository. Dagger orders these from parameter types, not from method order.
 */
package `in`.pelravex.bankpennydrop.b

import dagger.Module
import dagger.Provides
import `in`.pelravex.bankpennydrop.a.BankPennyDropApi
import `in`.pelravex.bankpennydrop.a.BankPennyRemoteSource
import `in`.pelravex.bankpennydrop.a.BankPennyRepository
import `in`.pelravex.bankpennydrop.c.BankPennyApiService
import retrofit2.Retrofit

/** Dagger module providing the API service, remote source, and repository for bank verification. */
@Module
class BankPennyDropModule {

    /**
     * No provider here is scoped, so each injection creates fresh instances.
     */
    @Provides
    fun provideRemoteSource(service: BankPennyApiService): BankPennyDropApi {
        return BankPennyRemoteSource(service)
    }

    @Provides
    fun provideRepository(remote: BankPennyDropApi): BankPennyRepository {
        return BankPennyRepository(remote)
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): BankPennyApiService {
        // The Retrofit instance, with its base URL and converters, comes from outside this module.
        return retrofit.create(BankPennyApiService::class.java)
    }
}
