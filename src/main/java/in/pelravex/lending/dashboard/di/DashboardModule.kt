/*
 * Dagger module that builds the dashboard's data layer. The Room database feeds the local data
 * source, and Retrofit creates the LendingApi that ApiRemoteDataSource wraps as the DashboardApi.
 * The repository joins those two with LendingCorePref. The Context, Retrofit and LendingCorePref
 * these methods take are not provided here and must come from the rest of the graph. No method
 * carries a scope annotation, so Dagger runs it again on each request.
 */
package `in`.pelravex.lending.dashboard.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.dashboard.data.ApiRemoteDataSource
import `in`.pelravex.lending.dashboard.data.DashboardApi
import `in`.pelravex.lending.dashboard.data.LoanLocalDataSource
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.data.LocalLoanDataSource
import `in`.pelravex.lending.dashboard.network.LendingApi
import retrofit2.Retrofit

@Module
class DashboardModule {

    @Provides
    fun provideAppDb(context: Context): AppDb {
        // When the stored schema version has no migration path, Room drops and recreates the
        // tables, so locally stored loan data is lost instead of the open failing.
        return Room.databaseBuilder(
            context,
            AppDb::class.java,
            "lending_app.db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideLocalDataSource(appDb: AppDb): LoanLocalDataSource {
        return LocalLoanDataSource(appDb)
    }

    @Provides
    fun provideRemoteDataSource(servicePelraVex: LendingApi): DashboardApi {
        return ApiRemoteDataSource(servicePelraVex)
    }

    @Provides
    fun provideRepository(
        local: LoanLocalDataSource,
        remote: DashboardApi,
        pref: LendingCorePref
    ): LoanRepository {
        return LoanRepository(local, remote, pref)
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): LendingApi {
        return retrofit.create(LendingApi::class.java)
    }

}
