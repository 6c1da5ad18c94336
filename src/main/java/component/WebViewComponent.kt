package component

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The web view screen's graph; the screen reads its view model factory from it.
 */
interface WebViewComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
