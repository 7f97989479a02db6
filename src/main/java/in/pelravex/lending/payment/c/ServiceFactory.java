/*
 * Creates a PaymentApiService by taking a Retrofit instance from its provider and passing it to
 * PaymentModule.providePaymentApiService. Each get() repeats both steps, so a single service
 * exists only when a caching wrapper such as DoubleCheck surrounds this factory.
 */
package in.pelravex.lending.payment.c;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.payment.d.PaymentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFactory implements Factory<PaymentApiService> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory(PaymentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    // The Retrofit provider is asked on every call.
    return proxyProvideService(module, retrofitProvider.get());
  }

  public static ServiceFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory(module, retrofitProvider);
  }

  public static PaymentApiService proxyProvideService(PaymentModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.providePaymentApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
