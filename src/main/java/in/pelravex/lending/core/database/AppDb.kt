/*
 * Declares the Room database that holds six entity tables, from loans and approved loans to
 * repayment rows, EMI details, pre-loan form JSON and dynamic KYC media. Each abstract getter
 * returns a DAO whose body Room generates, and all of them share this one database.
 */
package `in`.pelravex.lending.core.database

import androidx.annotation.Keep
import androidx.room.Database
import androidx.room.RoomDatabase
import `in`.pelravex.lending.core.database.daos.ApprovedDao
import `in`.pelravex.lending.core.database.daos.DynamicKycDao
import `in`.pelravex.lending.core.database.daos.EmiDetailsDao
import `in`.pelravex.lending.core.database.daos.LoanDao
import `in`.pelravex.lending.core.database.daos.PreLoanFormJsonDao
import `in`.pelravex.lending.core.database.daos.RepayDao
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.database.entities.DynamicKycMedia
import `in`.pelravex.lending.core.database.entities.EmiDetails
import `in`.pelravex.lending.core.database.entities.PreLoanFormJson
import `in`.pelravex.lending.core.database.entities.RepayDetails
import `in`.pelravex.lending.core.database.entities.loan.Loan

@Keep
@Database(
    entities = [
        Loan::class, ApprovedLoan::class, RepayDetails::class,
        EmiDetails::class, PreLoanFormJson::class, DynamicKycMedia::class
    ], version = 35, exportSchema = false
)
abstract class AppDb : RoomDatabase() {
    abstract fun loanDao(): LoanDao
    abstract fun approvedDao(): ApprovedDao
    abstract fun repayDao(): RepayDao
    abstract fun emiDetailsDao(): EmiDetailsDao
    abstract fun preLoanFormDao(): PreLoanFormJsonDao
    abstract fun dynamicKycDao(): DynamicKycDao
}
