package advantages

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The membership choice screens' graph; the screens read their view model factory from it.
 */
interface TelleNoComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
