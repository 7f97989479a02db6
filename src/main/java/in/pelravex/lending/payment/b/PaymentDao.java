package in.pelravex.lending.payment.b;

/**
 * Declares no methods, so it serves only as the type that PaymentModule.providePaymentDao returns.
 */
public interface PaymentDao {
}
