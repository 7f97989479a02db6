package `in`.pelravex.lending.enach.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.d.NachApiService
import `in`.pelravex.lending.enach.data.EnachApi
import `in`.pelravex.lending.enach.data.EnachDao
import `in`.pelravex.lending.enach.data.NachRemoteSource
import `in`.pelravex.lending.enach.data.NachRepository
import retrofit2.Retrofit

/** Provides the e-mandate service, its sources and the repository. */
@Module
class NachModule {
    @Provides
    fun provideAppDb(context: Context): AppDb =
        Room.databaseBuilder(context, AppDb::class.java, "lending_app.db").fallbackToDestructiveMigration().build()

    /** The e-mandate journey keeps nothing locally. */
    @Provides
    fun provideLocalDataSource(appDb: AppDb): EnachDao = object : EnachDao {}

    @Provides
    fun provideNachApiService(retrofit: Retrofit): NachApiService = retrofit.create(NachApiService::class.java)

    @Provides
    fun provideRemoteDataSource(service: NachApiService): EnachApi = NachRemoteSource(service)

    @Provides
    fun provideRepository(localSource: EnachDao, remoteSource: EnachApi, pref: LendingCorePref): NachRepository =
        NachRepository(localSource, remoteSource, pref)
}
