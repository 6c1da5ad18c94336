package be.dralera.feature.places.di

/**
 * The places search screen's graph as its activity holds it; PlacesFeatureComponent builds it.
 */
interface PlacesComponent
