/*
 * Implements the places callbacks on top of WebNavigator. Going back, returning a chosen place and
 * opening home each map to a single router call.
 */
package app.di.switching

import android.content.Intent
import app.navigation.screens.NoopScreen
import be.dralera.core.model.dto.place.PlaceDto
import javax.inject.Inject
import pelmeto.WebNavigator

class PlacesNavigator @Inject constructor(
  private val router: WebNavigator
) : PlacesCallbacks {
  override fun goBack() {
    router.openIntent(null)
  }

  override fun selectPlace(placeDto: PlaceDto) {
    val intent = Intent()
    intent.putExtra("be.dralera.debug.feature.to.address.page", placeDto)
    router.openExternalIntent(intent)
  }

  override fun openHome() {
    router.executeCommand(NoopScreen())
  }
}
