package `in`.pelravex.lending.onboarding.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.c.OnboardingDao
import `in`.pelravex.lending.onboarding.data.OnboardingLocalSourceImpl
import `in`.pelravex.lending.onboarding.c.OnboardingRemoteSource
import `in`.pelravex.lending.onboarding.data.OnboardingRemoteSourceImpl
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.network.OnboardingApi
import retrofit2.Retrofit

@Module
class OnboardingModule {
    @Provides
    fun provideAppDb(context: Context): AppDb {
        // Without a migration path, Room drops and recreates the tables when the schema version
        // changes, so stored onboarding data is lost.
        return Room.databaseBuilder(context, AppDb::class.java, "lending_app.db")
            .fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideOnboardingDao(appDb: AppDb): OnboardingDao {
        // The local source implementation is handed out as OnboardingDao, so consumers depend only
        // on that type.
        return OnboardingLocalSourceImpl(appDb)
    }

    @Provides
    fun provideRemoteSource(service: OnboardingApi): OnboardingRemoteSource {
        return OnboardingRemoteSourceImpl(service)
    }

    @Provides
    fun provideRepository(
        local: OnboardingDao,
        remote: OnboardingRemoteSource,
        pref: LendingCorePref
    ): OnboardingRepository {
        return OnboardingRepository(local, remote, pref)
    }

    @Provides
    fun provideApi(retrofit: Retrofit): OnboardingApi {
        return retrofit.create(OnboardingApi::class.java)
    }
}
