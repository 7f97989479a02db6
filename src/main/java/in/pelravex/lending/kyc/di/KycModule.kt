/*
 * Dagger module that supplies the KYC data layer. Retrofit creates the API service, which is
 * wrapped as the remote source. A Room database backs the local source, and both sources plus the
 * core preferences feed the repository. No provider carries a scope annotation, so Dagger calls
 * them again for each injection, and each call here opens a new database builder.
 */
package `in`.pelravex.lending.kyc.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.DbKycLocalSource
import `in`.pelravex.lending.kyc.data.KycLocalSource
import `in`.pelravex.lending.kyc.data.KycApi
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.b.ServiceKycRemoteSource
import `in`.pelravex.lending.kyc.network.PelraVexKycApiService
import retrofit2.Retrofit

@Module
internal class KycModule {

    @Provides
    fun provideAppDb(context: Context): AppDb {
        // With the destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, so the stored data is lost.
        return Room.databaseBuilder(context, AppDb::class.java, "lending_app.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideLocalSource(appDb: AppDb): KycLocalSource {
        return DbKycLocalSource(appDb)
    }

    @Provides
    fun provideRemoteSource(service: PelraVexKycApiService): KycApi {
        return ServiceKycRemoteSource(service)
    }

    @Provides
    fun provideRepository(local: KycLocalSource, remote: KycApi, pref: LendingCorePref): KycRepository {
        return KycRepository(local, remote, pref)
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): PelraVexKycApiService {
        return retrofit.create(PelraVexKycApiService::class.java)
    }
}
