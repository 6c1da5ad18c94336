package advantages.component

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The membership details screens' graph; the screens read their view model factory from it.
 */
interface MyAdvantagesComponent {
    val factoryProvider: Provider<ViewModelProvider.Factory>
}
