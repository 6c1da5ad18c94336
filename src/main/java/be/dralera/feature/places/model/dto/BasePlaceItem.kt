package be.dralera.feature.places.model.dto

/**
 * A row of the places search list. viewType tells the kinds apart: 0 the current-location entry,
 * 1 an autocomplete suggestion, 2 the pick-on-map entry.
 */
abstract class BasePlaceItem(val viewType: Int)
