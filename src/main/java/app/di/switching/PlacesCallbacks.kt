package app.di.switching

import be.dralera.core.model.dto.place.PlaceDto

/**
 * Navigation actions a places screen can trigger.
 */
interface PlacesCallbacks {
  fun goBack()
  fun selectPlace(placeDto: PlaceDto)
  fun openHome()
}
