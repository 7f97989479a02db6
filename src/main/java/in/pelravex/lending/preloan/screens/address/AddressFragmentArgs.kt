package `in`.pelravex.lending.preloan.screens.address

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The address form's arguments: which address it is for (0 current, 1 business) and whether city
 * and state are chosen from lists (true) or typed.
 */
data class AddressFragmentArgs(
    val addressType: Int = 0,
    val showDropdown: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            return AddressFragmentArgs(
                bundle.getInt("addressType", 0),
                bundle.getBoolean("showDropdown", false)
            )
        }
    }
}
