/*
 * Opens a WebPageFragment for a page response, passing only the response's url under URL_KEY in
 * the fragment arguments.
 */
package navigation.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.webview.WebPageFragment
import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageFragmentScreen(private val pageResponse: PageResponse) : FragmentScreen() {

  override fun createFragment(): Fragment {
    val url: String = pageResponse.url
    val fragment = WebPageFragment()
    fragment.arguments = Bundle().apply { putString("URL_KEY", url) }
    return fragment
  }
}
