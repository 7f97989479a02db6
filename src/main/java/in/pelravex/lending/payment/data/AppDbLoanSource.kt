package `in`.pelravex.lending.payment.data

import `in`.pelravex.lending.core.database.AppDb

/**
 * The body is empty, so every PaymentDao member must already have a default implementation.
 */
internal class AppDbLoanSource(
    appDb: AppDb
) : PaymentDao
