package `in`.pelravex.lending.onboarding.screens.completed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The onboarding graph's end (destination fragmentCompleted, reached when the journey is COMPLETE).
 * Back here ends the journey with "MW200" (OnBoardingActivity.onBackPressed).
 */
class FragmentCompleted : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { gravity = Gravity.CENTER; text = "Your application is complete" }
}
