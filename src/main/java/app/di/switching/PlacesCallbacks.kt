package app.di.switching

import be.dralera.core.model.dto.place.PlaceDto

/**
 * Navigation actions a places screen can trigger.
 */
interface PlacesCallbacks {
  fun goBack()
  fun selectPlace(placeDto: PlaceDto)
  fun openHome()

  /** Hands the place on to the new-address page, which the caller opens with it. */
  fun navigateTo(placeDto: PlaceDto) = selectPlace(placeDto)

  /**
   * A flow that asked for Baldr map navigation opens its own map: the search closes without a
   * place and the caller takes over.
   */
  fun openBaldrMap() = goBack()
}
