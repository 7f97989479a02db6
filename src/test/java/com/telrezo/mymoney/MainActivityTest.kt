package com.telrezo.mymoney

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.splashFragment, activity.navHostFragment!!.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mImageViewLogo)!!.visibility)
    }
}
