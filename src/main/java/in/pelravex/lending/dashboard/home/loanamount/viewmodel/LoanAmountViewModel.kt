/*
 * Holds the arithmetic and state behind the loan amount screen. It fetches calculation parameters,
 * module info and the loan application through LoanRepository, and derives fees, disbursal amount
 * and EMI from those parameters. Each load or create call returns a new LiveData whose block runs
 * the repository call once it is observed. The caller must assign loanAmountCalculationData,
 * normally from loadCalculation's result, before any calculation method runs.
 */
package `in`.pelravex.lending.dashboard.home.loanamount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.roundDecimal
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider
import `in`.pelravex.lending.dashboard.network.ApplyLoanRequest
import `in`.pelravex.lending.dashboard.network.LoanAmountCalculationResponse
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.roundToInt

internal class LoanAmountViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    @Inject
    internal lateinit var prefs: LendingCorePref

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loanAmountCalculationData: LoanAmountCalculationResponse

    var selectedAmount: Float = 0f

    var selectedTenure: Int = 0

    var selectedIndex: Int = 0

    init {
        // Fills repo and prefs here, so they are ready before any other member runs.
        DashboardComponentProvider.getDashboardComponent().injectLoanAmount(this)
    }

    fun getInterestRate(): Float {
        return loanAmountCalculationData.interest.roundDecimal(2)
    }

    fun getDisbursalAmount(amount: Float) : Float {
        // With the fee figures traced in calculateTotalFees, 10000 minus 286 gives a disbursal of
        // 9714.
        return amount - calculateTotalFees(amount)
    }

    fun createLoan(amount: Float?, tenure: Int?): LiveData<DataResult<Loan>> {
        return liveData {
            val request = ApplyLoanRequest(
                appliedAmount = amount, appliedTenure = tenure
            )
            emit(repo.fetchLoan(request))
        }
    }

    fun loadCalculation(): LiveData<DataResult<LoanAmountCalculationResponse>> {
        return liveData {
            emit(repo.fetchLoanAmountCalculation())
        }
    }

    fun loadCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> {
        return liveData {
            emit(repo.fetchModuleInfo())
        }
    }

    fun calculateTotalFees(amount: Float): Float {
        val processingFee: Float
        // PERC makes the processing fee a percentage of amount; otherwise it is a flat sum.
        // Example: fee 2 on 10000 gives 200, gst 18 adds 36, and additionalFlatFee 50 brings the
        // total to 286.
        if (loanAmountCalculationData.processingFeeType == "PERC") {
            processingFee = (loanAmountCalculationData.processingFee / 100) * amount
        } else {
            processingFee = loanAmountCalculationData.processingFee
        }
        val pfGstAmount = (loanAmountCalculationData.gst / 100) * processingFee
        val totalFees = loanAmountCalculationData.additionalFlatFee + (processingFee + pfGstAmount)
        return totalFees
    }

    // Raises the tenure from the minimum until the EMI no longer exceeds the maximum EMI
    fun calculateMinTenure(amount: Float): Int {
        val maxEmi = loanAmountCalculationData.maxEMI
        var minTenure = loanAmountCalculationData.minTenure
        var result = calculateEmi(amount, minTenure)
        // A maxEMI that rounds to 0 means no cap, and an EMI already below the cap keeps
        // minTenure. Example with si, interest 12, amount 12000, minTenure 3 and cap 2500: tenure
        // 3 gives 4120, tenure 5 gives 2520 and tenure 6 gives 2120, so 6 is returned.
        if (maxEmi.roundToInt() != 0 && !(result < maxEmi)) {
            // Stops at maxTenure even if the EMI there still exceeds the cap.
            while (result > maxEmi && minTenure < loanAmountCalculationData.maxTenure) {
                minTenure++
                result = calculateEmi(amount, minTenure)
            }
            return minTenure
        } else {
            return loanAmountCalculationData.minTenure
        }
    }

    fun calculateEmi(amount: Float, tenure: Int): Int {
        val result: Int
        // Simple interest: amount 12000 at 12 over 12 months gives (12000 + 1440) / 12 = 1120.
        if (loanAmountCalculationData.emiMethod == "si") {
             result =  ((amount + (loanAmountCalculationData.interest * amount * tenure / 1200.0)) / tenure).roundToInt()
        } else {
            // Turns the annual percentage into a monthly fraction for the reducing-balance
            // formula; 12000 at 12 over 12 months gives about 1066.
            val interestRate = loanAmountCalculationData.interest / 1200.0
            val divisor = (1 + interestRate).pow(tenure) - 1
            // The divisor is zero when interest is 0, so the amount is split evenly over the
            // tenure.
            result = if (divisor == 0.0) (amount / tenure).roundToInt() else (((amount * interestRate * ((1 + interestRate).pow(tenure))) / divisor)).roundToInt()
        }
        return result
    }

    fun formatEmi(amount: Float): String {
        // Splits amount evenly over selectedTenure with no interest added.
        return (amount / selectedTenure).toAmountString()
    }

    fun getMaxTenure(): Int {
        return loanAmountCalculationData.maxTenure
    }

    fun getMaxEmi(): Float {
        return loanAmountCalculationData.maxEMI
    }

}
