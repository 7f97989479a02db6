/*
 * Dagger module that wires the credit line data layer. Retrofit creates CreditLineService, which
 * ApiRemoteSource wraps as CreditLineApi, while a Room AppDb backs RoomLocalSource as
 * CreditLineMarker, and both feed CreditLineRepository. No provider is scoped, so each injection
 * runs its provider again.
 */
package `in`.pelravex.lending.creditline.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.creditline.data.ApiRemoteSource
import `in`.pelravex.lending.creditline.api.CreditLineApi
import `in`.pelravex.lending.creditline.api.CreditLineMarker
import `in`.pelravex.lending.creditline.data.CreditLineRepository
import `in`.pelravex.lending.creditline.data.RoomLocalSource
import `in`.pelravex.lending.creditline.remote.CreditLineService
import retrofit2.Retrofit

@Module
class CreditLineModule {
    /**
     * On a schema version change with no migration, Room drops and recreates the tables in
     * lending_app.db, discarding the stored rows.
     */
    @Provides
    fun provideAppDb(context: Context) = Room.databaseBuilder(
        context,
        AppDb::class.java,
        "lending_app.db"
    )
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    fun provideLocalSource(appDb: AppDb): CreditLineMarker = RoomLocalSource(appDb)

    @Provides
    fun provideRemoteSource(service: CreditLineService): CreditLineApi =
        ApiRemoteSource(service)

    @Provides
    fun provideRepository(remote : CreditLineApi, local : CreditLineMarker) =
        CreditLineRepository(remote, local)

    @Provides
    fun provideApiService(retrofit: Retrofit): CreditLineService = retrofit.create(CreditLineService::class.java)
}
