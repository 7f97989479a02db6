/*
 * Supplies the Dagger bindings for the loan feature. It provides the Room database, the local and
 * remote data sources bound to their interfaces, the Retrofit service, and the repository built
 * from them. No provider carries a scope annotation, so Dagger calls it again for each injection.
 */
package `in`.pelravex.lending.loan.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.loan.c.LoanApi
import `in`.pelravex.lending.loan.c.LoanLocalDataSource
import `in`.pelravex.lending.loan.data.LoanLocalDataSourceImpl
import `in`.pelravex.lending.loan.data.LoanRemoteDataSourceImpl
import `in`.pelravex.lending.loan.data.LoanRepository
import `in`.pelravex.lending.loan.api.LoanApiService
import retrofit2.Retrofit

@Module
class LoanModule {
    @Provides
    fun provideDatabase(context: Context): AppDb {
        // When the schema version changes without a migration, fallbackToDestructiveMigration
        // makes Room drop and recreate the tables instead of failing. Cached loans are lost in
        // that case.
        return Room.databaseBuilder(
            context, AppDb::class.java, "lending_app.db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideLocalDataSource(appDb: AppDb): LoanLocalDataSource {
        return LoanLocalDataSourceImpl(appDb)
    }

    @Provides
    fun provideRemoteDataSource(service: LoanApiService): LoanApi {
        return LoanRemoteDataSourceImpl(service)
    }

    @Provides
    fun provideRepository(local: LoanLocalDataSource, remote: LoanApi, pref: LendingCorePref): LoanRepository {
        return LoanRepository(local, remote, pref)
    }


    @Provides
    fun provideApiService(retrofit: Retrofit): LoanApiService {
        return retrofit.create(LoanApiService::class.java)
    }

}
