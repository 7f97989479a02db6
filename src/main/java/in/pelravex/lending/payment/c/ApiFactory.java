/*
 * Supplies PaymentApi by taking a PaymentApiService from its provider and passing it to
 * PaymentModule.providePaymentApi. Each get() repeats that work, so any caching comes from the
 * DoubleCheck wrapper that DaggerPaymentComponent places around this factory.
 */
package in.pelravex.lending.payment.c;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.payment.b.PaymentApi;
import in.pelravex.lending.payment.d.PaymentApiService;

import javax.inject.Provider;

public final class ApiFactory implements Factory<PaymentApi> {
  private final PaymentModule module;

  private final Provider<PaymentApiService> serviceProvider;

  public ApiFactory(PaymentModule module, Provider<PaymentApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentApi get() {
    // The service provider is asked anew on every call.
    return proxyProvideApi(module, serviceProvider.get());
  }

  public static ApiFactory create(PaymentModule module,
      Provider<PaymentApiService> serviceProvider) {
    return new ApiFactory(module, serviceProvider);
  }

  public static PaymentApi proxyProvideApi(PaymentModule instance, PaymentApiService service) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providePaymentApi(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
