/*
 * Builds PlacesSearchFragment and passes its search options in an arguments bundle. It uses the
 * same keys as PlacesAutoCompleteIntent, so both entry points carry the same settings.
 */
package app.di.switching

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import feature.places.search.PlacesSearchFragment

class PlacesSearchScreen(
  private val streetName: String,
  private val isIbiza: Boolean,
  private val deliveryType: Int,
  private val isFreeTypingDisabled: Boolean
) : FragmentScreen() {
  /**
   * This is fixed at false, so this screen never asks for Baldr map navigation.
   * PlacesAutoCompleteIntent, by contrast, lets callers set it.
   */
  val baldrMapNavigation = false

  override fun createFragment(): Fragment {
    val fragment: Fragment = PlacesSearchFragment()
    val bundle = Bundle()
    bundle.putString("be.dralera.feature.places.places.search.query", streetName)
    bundle.putBoolean("be.dralera.feature.places.places.search.IS_IBIZA", isIbiza)
    bundle.putInt("be.dralera.debug.preselected.delivery.type", deliveryType)
    bundle.putBoolean("be.dralera.feature.places.places.search.IS_FREE_TYPING_DISABLED", isFreeTypingDisabled)
    bundle.putBoolean("be.dralera.feature.places.places.search.BALDR_MAP_NAVIGATION", baldrMapNavigation)
    fragment.arguments = bundle
    return fragment
  }
}
