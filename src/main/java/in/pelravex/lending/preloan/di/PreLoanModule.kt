/*
 * Wires the pre-loan data layer for Dagger. Retrofit yields the API service, which is wrapped as
 * the remote source. A Room database backs the local source, and both feed PreLoanRepository
 * together with LendingCorePref. Context and Retrofit are not provided here, so they must come
 * from elsewhere in the graph.
 */
package `in`.pelravex.lending.preloan.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.preloan.data.PreLoanApi
import `in`.pelravex.lending.preloan.data.PreLoanLocalDataSource
import `in`.pelravex.lending.preloan.data.PreLoanLocalDataSourceImpl
import `in`.pelravex.lending.preloan.data.PreLoanRemoteDataSourceImpl
import `in`.pelravex.lending.preloan.data.PreLoanRepository
import `in`.pelravex.lending.preloan.network.PreLoanApiService
import retrofit2.Retrofit

@Module
class PreLoanModule {

    @Provides
    fun provideAppDb(context: Context): AppDb {
        // Room drops and rebuilds the tables when a schema change has no migration path, so stored
        // rows are lost.
        return Room.databaseBuilder(context, AppDb::class.java, "lending_app.db")
            .fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideLocalRepository(appDb: AppDb): PreLoanLocalDataSource {
        return PreLoanLocalDataSourceImpl(appDb)
    }

    @Provides
    fun provideRemoteRepository(servicePre: PreLoanApiService): PreLoanApi {
        return PreLoanRemoteDataSourceImpl(servicePre)
    }

    @Provides
    fun provideRepository(local: PreLoanLocalDataSource, remote: PreLoanApi, pref: LendingCorePref): PreLoanRepository {
        return PreLoanRepository(local, remote, pref)
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): PreLoanApiService {
        return retrofit.create(PreLoanApiService::class.java)
    }

}
