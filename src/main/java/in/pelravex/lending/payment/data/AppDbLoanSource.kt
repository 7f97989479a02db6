/*
 * Implements PaymentDao over the given AppDb, which is taken as a constructor argument but not
 * kept as a property.
 */
package `in`.pelravex.lending.payment.data

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.payment.b.PaymentDao

internal class AppDbLoanSource(
    appDb: AppDb
) : PaymentDao
