/*
 * Supplies the payment feature's data layer to Dagger. Retrofit yields PaymentApiService, which
 * RetrofitRemoteSource wraps as PaymentApi; AppDb is wrapped by AppDbLoanSource as PaymentDao;
 * LoanRepository combines both with LendingCorePref.
 */
package `in`.pelravex.lending.payment.c

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.payment.data.AppDbLoanSource
import `in`.pelravex.lending.payment.data.LoanRepository
import `in`.pelravex.lending.payment.b.PaymentApi
import `in`.pelravex.lending.payment.b.PaymentDao
import `in`.pelravex.lending.payment.data.RetrofitRemoteSource
import `in`.pelravex.lending.payment.d.PaymentApiService

import retrofit2.Retrofit

@Module
class PaymentModule {

  @Provides
  fun provideAppDb(context: Context): AppDb {

    // This provider is unscoped, so every injection runs the builder again;
    // fallbackToDestructiveMigration drops and recreates tables when no migration path exists.
    return Room.databaseBuilder(
        context, AppDb::class.java, "lending_app.db").fallbackToDestructiveMigration()
        .build()
  }

  @Provides
  fun providePaymentDao(appDb: AppDb): PaymentDao {
    // Callers asking for PaymentDao get the AppDb-backed source.
    return AppDbLoanSource(appDb)
  }

  @Provides
  fun providePaymentApi(service: PaymentApiService): PaymentApi {
    return RetrofitRemoteSource(service)
  }

  @Provides
  fun provideLoanRepository(pref: LendingCorePref, remote: PaymentApi,
      local: PaymentDao): LoanRepository = LoanRepository(pref, remote, local)

  @Provides
  fun providePaymentApiService(retrofit: Retrofit): PaymentApiService {
    return retrofit.create(PaymentApiService::class.java)
  }

}
