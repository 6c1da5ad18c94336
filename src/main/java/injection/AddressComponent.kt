package injection

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The address map screen's graph; the screen reads its view model factory from it and hands it
 * to its children.
 */
interface AddressComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
