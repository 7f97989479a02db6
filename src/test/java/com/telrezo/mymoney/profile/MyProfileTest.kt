package com.telrezo.mymoney.profile

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.databinding.ItemFaqQuestionsBinding
import com.telrezo.mymoney.faq.ui.FaqDialog
import com.telrezo.mymoney.profile.ui.MyProfileFragment
import com.telrezo.mymoney.utils.MyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Dashboard -> profile: the server's profile, a name change, logout, and the FAQ it opens. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    private val mobile = "9812345670"

    private fun profile(): Pair<MainActivity, MyProfileFragment> {
        val activity = TestApp.launch()
        TestApp.server.addUser(mobile, "Ravi Kumar", "ravi@mail.example", "ABCDE1234F", "15081990")
        TestApp.signedIn(mobile, "Ravi")
        activity.navigate(R.id.loanDashboardFragment)
        activity.navigate(R.id.myProfileFragment)
        val fragment = activity.navHostFragment!!.childFragmentManager.fragments[0] as MyProfileFragment
        TestApp.idleUntil { fragment.dataBinding.txtUserName.text.toString() == "Ravi Kumar" }
        return activity to fragment
    }

    @Test
    fun profileShowsServerDataAndKeepsNameChange() {
        val (_, fragment) = profile()
        val b = fragment.dataBinding
        assertEquals("Ravi Kumar", b.txtUserName.text.toString())
        assertEquals("+91 $mobile", b.userMobileNumber.text.toString())
        assertEquals("ravi@mail.example", b.userEmail.text.toString())
        assertEquals("ABCDE1234F", b.txtPanNo.text.toString())
        assertEquals("15-08-1990", b.txtDob.text.toString())

        // Letters, dots and spaces only; the dots are dropped before sending.
        b.imgEditProfile.performClick()
        TestApp.idle()
        b.mEditTextFullName.setText("Anne-Marie")
        b.btnSave.performClick()
        TestApp.idle(500)
        assertEquals("Ravi Kumar", TestApp.server.users[mobile]!!.name)
        b.mEditTextFullName.setText("Ravi K. Sharma")
        b.btnSave.performClick()
        TestApp.idleUntil { MyPreference.getValueString("fullName", "") == "Ravi K Sharma" }
        assertEquals("Ravi K Sharma", TestApp.server.users[mobile]!!.name)
        assertEquals("Ravi K Sharma", b.txtUserName.text.toString())
    }

    @Test
    fun logoutKeepsReferralCodeAndGoesToSignIn() {
        val (activity, fragment) = profile()
        MyPreference.setValueString("referral_code", "REF42")
        fragment.dataBinding.txtLblLogout.performClick()
        TestApp.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtLogOut).performClick()
        TestApp.idle()
        assertEquals(R.id.getOtpFragment, activity.destination)
        assertEquals("REF42", MyPreference.getValueString("referral_code", ""))
        assertFalse(MyPreference.getValueBoolean("isLogin", true))
        assertEquals("", MyPreference.getValueString("mobileNo", ""))
    }

    @Test
    fun faqListsAssetQuestionsAndExpandsAnAnswer() {
        val (_, fragment) = profile()
        fragment.dataBinding.txtLblFaq.performClick()
        TestApp.idle()
        val faq = fragment.childFragmentManager.fragments.filterIsInstance<FaqDialog>().single()
        val rv: RecyclerView = faq.binding.rvFaq
        assertEquals(6, rv.adapter!!.itemCount)
        fun row(i: Int) = DataBindingUtil.getBinding<ItemFaqQuestionsBinding>(rv.findViewHolderForAdapterPosition(i)!!.itemView)!!
        assertEquals("What is MyMoney?", row(0).faqQun.text.toString())
        assertEquals(View.GONE, row(0).faqAns.visibility)
        row(1).faqQun.performClick()
        TestApp.idle()
        assertEquals(View.VISIBLE, row(1).faqAns.visibility)
        assertEquals(View.GONE, row(0).faqAns.visibility)
    }
}
