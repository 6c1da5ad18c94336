package app.tallerio.di

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The leaflet screen's graph; the screen reads its view model factory from it.
 */
interface TallerioComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
