package app.componentprovider

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The full-screen loyalty card's graph; the screen reads its view model factory from it.
 */
interface CardFullscreenComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
