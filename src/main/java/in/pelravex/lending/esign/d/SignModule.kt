package `in`.pelravex.lending.esign.d

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.esign.c.EsignApi
import `in`.pelravex.lending.esign.c.EsignLocalStore
import `in`.pelravex.lending.esign.c.EsignRemoteSource
import `in`.pelravex.lending.esign.c.RoomEsignStore
import `in`.pelravex.lending.esign.c.SignRepository
import retrofit2.Retrofit
import `in`.pelravex.lending.esign.data.EsignService

/** Provides the e-sign service, its sources and the repository. */
@Module
class SignModule {
    @Provides
    fun provideAppDb(context: Context): AppDb =
        Room.databaseBuilder(context, AppDb::class.java, "lending_app.db").fallbackToDestructiveMigration().build()

    @Provides
    fun provideLocalDataSource(appDb: AppDb): EsignLocalStore = RoomEsignStore(appDb)

    @Provides
    fun provideSignApiService(retrofit: Retrofit): EsignService = retrofit.create(EsignService::class.java)

    @Provides
    fun provideRemoteDataSource(service: EsignService): EsignApi = EsignRemoteSource(service)

    @Provides
    fun provideRepository(store: EsignLocalStore, api: EsignApi, pref: LendingCorePref): SignRepository =
        SignRepository(store, api, pref)
}
