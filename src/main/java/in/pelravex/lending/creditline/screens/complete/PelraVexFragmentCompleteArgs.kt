/*
 * Holds the completion screen's status argument. Both the default value and fromBundle treat a
 * missing "status" key as true, meaning success.
 */
package `in`.pelravex.lending.creditline.screens.complete

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelraVexFragmentCompleteArgs(
  val status: Boolean = true
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PelraVexFragmentCompleteArgs {
      bundle.setClassLoader(PelraVexFragmentCompleteArgs::class.java.classLoader)
      val __status : Boolean
      if (bundle.containsKey("status")) {
        __status = bundle.getBoolean("status")
      } else {
        __status = true
      }
      return PelraVexFragmentCompleteArgs(__status)
    }
  }
}
