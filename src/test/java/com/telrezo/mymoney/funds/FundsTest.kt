package com.telrezo.mymoney.funds

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.compare_funds.ui.CompareFundsFragment
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.ItemCompareFundsBinding
import com.telrezo.mymoney.databinding.LayoutCompareFundDialogBinding
import com.telrezo.mymoney.fund_screener.model.ViewFundsModel
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeList
import com.telrezo.mymoney.fund_screener.ui.FundScreenerFragment
import com.telrezo.mymoney.fund_screener.ui.ViewFundsFragment
import com.telrezo.mymoney.sip_calculator.ui.SipCalculatorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.FundEndpoints
import java.math.BigDecimal
import java.math.RoundingMode

/** Compare funds, the fund screener with its paged list, and the SIP calculator, over the stub's fund catalogue. */
@RunWith(RobolectricTestRunner::class)
class FundsTest {
    private lateinit var activity: MainActivity

    private fun open(destination: Int) {
        TestApp.signedIn("9876543210", "Asha Rao")
        activity = TestApp.launch()
        activity.navigate(destination)
    }

    private inline fun <reified T : Fragment> screen(): T =
        activity.navHostFragment!!.childFragmentManager.fragments.filterIsInstance<T>().first()

    private fun snackbar(): String? = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    private fun catalogue(name: String): FundEndpoints.Scheme = TestApp.server.funds.schemes.first { it["name"] == name }

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items(): List<T> =
        (adapter as GenericRecyclerViewAdapter<T, *>).let { a -> (0 until a.itemCount).map { a.getItem(it) } }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens a slot's dialog, searches by [typed], picks [name] from the suggestions and adds it. */
    private fun addFund(slot: Int, typed: String, name: String) {
        screen<CompareFundsFragment>().dataBinding.rvCompareFunds.row(slot).findViewById<android.view.View>(R.id.llTitle).performClick()
        TestApp.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val field: AutoCompleteTextView =
            DataBindingUtil.findBinding<LayoutCompareFundDialogBinding>(dialog.findViewById(R.id.btnAdd))!!.txtItemName
        for (n in 1..typed.length) field.setText(typed.take(n)) // typed a key at a time
        TestApp.idleUntil { (0 until field.adapter.count).any { (field.adapter.getItem(it) as MFSchemeList).schemename == name } }
        val index = (0 until field.adapter.count).first { (field.adapter.getItem(it) as MFSchemeList).schemename == name }
        field.onItemClickListener.onItemClick(null, null, index, 0)
        dialog.findViewById<android.view.View>(R.id.btnAdd).performClick()
        TestApp.idle(200)
    }

    private fun slot(position: Int): Pair<String, List<String>> {
        val row = screen<CompareFundsFragment>().dataBinding.rvCompareFunds.row(position)
        return DataBindingUtil.getBinding<ItemCompareFundsBinding>(row)!!.txtTitle.text.toString() to
            row.findViewById<RecyclerView>(R.id.rvCompareFundsInnerList).items()
    }

    /** The column's figures as the code shows them: AUM and NAV rounded up to 2 places, returns likewise. */
    private fun expected(s: FundEndpoints.Scheme): List<String> {
        fun up(v: String) = BigDecimal(v).setScale(2, RoundingMode.CEILING).toDouble().toString()
        return listOf(up(s["aum"]), up(s["nav"]), s["category"], s["category"], s["risk"], up(s["ret3m"]), up(s["ret6m"]), up(s["ret1y"]))
    }

    @Test
    fun compareFillsTwoColumnsAndRefusesTheSameFundTwice() {
        open(R.id.compareFundsFragment)
        val first = "Suryodaya Small Cap Fund - Direct Plan - Growth"
        val second = "Nilgiri Gilt Fund - Direct Plan - Growth"
        addFund(0, "Suryodaya", first)
        TestApp.idleUntil { slot(0).first == first }
        assertEquals(first to expected(catalogue(first)), slot(0))

        addFund(1, "Nilgiri Gil", second)
        TestApp.idleUntil { slot(1).first == second }
        assertEquals(second to expected(catalogue(second)), slot(1))
        assertEquals(first to expected(catalogue(first)), slot(0))

        addFund(2, "Small Cap", first)
        TestApp.idle()
        assertEquals(activity.getString(R.string.item_already_exist), snackbar())
        assertEquals(activity.getString(R.string.add_a_fund), slot(2).first)

        // Closing the first column empties that column alone.
        screen<CompareFundsFragment>().dataBinding.rvCompareFunds.row(0).findViewById<android.view.View>(R.id.imgClose).performClick()
        TestApp.idle()
        assertEquals(activity.getString(R.string.add_a_fund), slot(0).first)
        assertEquals(second to expected(catalogue(second)), slot(1))
    }

    @Test
    fun screenerFiltersListMatchingFunds() {
        open(R.id.fundScreenerFragment)
        val b = screen<FundScreenerFragment>().dataBinding
        TestApp.idleUntil { b.spCategory.adapter.count > 1 && b.spSubCategory.adapter.count > 1 }
        assertEquals(7, b.spCategory.adapter.count) // "All Funds" and the six AMCs
        b.spRisk.setSelection(1, false) // Equity
        TestApp.idleUntil { b.spSubCategory.adapter.count == 6 }
        assertEquals("Mid Cap Fund", b.spSubCategory.adapter.getItem(2))
        b.spCategory.setSelection((0 until 7).first { b.spCategory.adapter.getItem(it) == "Kaveri Mutual Fund" }, false)
        TestApp.idle()
        b.btnViewFunds.performClick()
        TestApp.idleUntil { activity.destination == R.id.viewFundsFragment }
        val shown = screen<ViewFundsFragment>().dataBinding.rvViewScreener.items<ViewFundsModel>().map { it.title }
        val matching = TestApp.server.funds.schemes.filter { it["amc"] == "103" && it["category"] == "Equity" }.map { it["name"] }
        assertEquals(matching.sorted(), shown)
    }

    @Test
    fun fundListLoadsTheNextPageOnScroll() {
        open(R.id.fundScreenerFragment)
        val b = screen<FundScreenerFragment>().dataBinding
        TestApp.idleUntil { b.spCategory.adapter.count > 1 }
        b.btnViewFunds.performClick()
        TestApp.idleUntil { activity.destination == R.id.viewFundsFragment }
        val list = screen<ViewFundsFragment>().dataBinding.rvViewScreener
        assertEquals(30, list.adapter!!.itemCount)

        /** A swipe up on the list, as a user pulls it past its end. */
        fun scrollToEnd() {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            TestApp.idle(100)
            val x = list.width / 2f
            var t = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400f, 0))
            for (y in 380 downTo 100 step 20) list.dispatchTouchEvent(MotionEvent.obtain(t, ++t, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 100f, 0))
            TestApp.idle(1000)
        }
        scrollToEnd()
        TestApp.idleUntil { list.adapter!!.itemCount > 30 }
        assertEquals(TestApp.server.funds.schemes.map { it["name"] }.sorted(), list.items<ViewFundsModel>().map { it.title })
        // Past the last fund the server says so, and the list stays as it is.
        scrollToEnd()
        TestApp.idleUntil { snackbar() != null }
        assertEquals("No more funds", snackbar())
        assertEquals(40, list.adapter!!.itemCount)
    }

    @Test
    fun sipCalculatorShowsTheCodesFiguresAndUpdatesThem() {
        open(R.id.sipCalculatorFragment)
        val b = screen<SipCalculatorFragment>().dataBinding
        val inr = activity.getString(R.string.INR)
        fun calculate(sip: String, years: String, rate: String, stepUp: String, initial: String): List<String> {
            b.txtMonthSipAmount.setText(sip); b.txtInvestmentPeriod.setText(years); b.txtExpectedRate.setText(rate)
            b.txtYearlyIncrease.setText(stepUp); b.txtInitialInvestment.setText(initial)
            b.materialButton2.performClick()
            TestApp.idle()
            return listOf(b.txtExpectedAmount, b.txtInvestmentAmount, b.txtWealthGained).map { it.text.toString() }
        }
        // 1,000 a month for a year at 12%: 1% a month, each month's interest rounded to the rupee.
        assertEquals(listOf("12,811", "12,000", "811").map { inr + it }, calculate("1000", "1", "12", "0", "0"))
        // Two years, a 10% yearly step-up (1,100 a month in year two) and 5,000 to start.
        assertEquals(listOf("34,872", "30,200", "4,672").map { inr + it }, calculate("1000", "2", "12", "10", "5000"))
        // An empty field is asked for and the figures are not recomputed.
        b.txtInvestmentPeriod.setText("")
        b.materialButton2.performClick()
        TestApp.idle()
        assertEquals(activity.getString(R.string.lbl_enter_investment_period), snackbar())
        assertEquals(inr + "34,872", b.txtExpectedAmount.text.toString())
    }
}
