/*
 * Builds the intent that starts PlacesAutoCompleteActivity, with the street query and the search
 * options as extras.
 */
package app.di.switching

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.places.PlacesAutoCompleteActivity

/**
 * Callers may leave out every option but streetName, and streetName may be null; a null is stored
 * as a null extra.
 */
class PlacesAutoCompleteIntent(
  private val streetName: String?,
  private val isIbiza: Boolean = false,
  private val deliveryType: Int = 3,
  private val isFreeTypingDisabled: Boolean = false,
  private val baldrMapNavigation: Boolean = false
) : FragmentScreen() {
  override fun createIntent(context: Context): Intent {
    val intent = Intent(context, PlacesAutoCompleteActivity::class.java)
    // The activity reads these keys. PlacesSearchScreen writes the same keys into its arguments
    // bundle.
    intent.putExtra("be.dralera.feature.places.places.search.query", streetName)
    intent.putExtra("be.dralera.feature.places.places.search.IS_IBIZA", isIbiza)
    intent.putExtra("be.dralera.debug.preselected.delivery.type", deliveryType)
    intent.putExtra("be.dralera.feature.places.places.search.IS_FREE_TYPING_DISABLED", isFreeTypingDisabled)
    intent.putExtra("be.dralera.feature.places.places.search.BALDR_MAP_NAVIGATION", baldrMapNavigation)
    return intent
  }
}
