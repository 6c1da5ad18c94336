package app.provider4

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The digital wallet screen's graph; the screen reads its view model factory from it.
 */
interface DigitalWalletComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
