/*
 * Declares the single injection entry point, for PlacesSearchFragment.
 */
package app.di.places

import feature.places.search.PlacesSearchFragment

interface ViewModelInjector {
    fun inject(placesSearchFragment: PlacesSearchFragment)
}
