package `in`.pelravex.lending.dashboard.profile

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.profile.viewmodel.UserDetailsViewModel
import unnamed.CommonHelpers

/**
 * The borrower's profile as the server holds it (the dashboard menu's Profile item).
 */
class PelraVexProfileFragment : PelraVexBaseFragment<UserDetailsViewModel>() {

    override val layoutId: Int
        get() = R.layout.pelravex_fragment_profile

    override val viewModelClass: Class<UserDetailsViewModel>
        get() = UserDetailsViewModel::class.java

    override fun init() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.userDetailsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> {
                    val view = requireView()
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    view.findViewById<TextView>(R.id.txtName).text = result.data.name
                    view.findViewById<TextView>(R.id.txtMobile).text = result.data.mobile
                    view.findViewById<TextView>(R.id.txtEmail).text = result.data.email
                    view.findViewById<TextView>(R.id.txtDob).text = result.data.dob
                    view.findViewById<TextView>(R.id.txtGender).text = result.data.getGenderString()
                    view.findViewById<TextView>(R.id.txtAddress).text = result.data.currentAddress.orEmpty()
                }
                is DataResult.Failure -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    CommonHelpers.showFailureToast(result, this)
                }
                else -> Unit
            }
        }
    }

    override fun setListeners() = Unit
}
