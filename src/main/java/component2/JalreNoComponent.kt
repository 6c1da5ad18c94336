package component2

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The communication preferences screen's graph; the screen reads its view model factory from it.
 */
interface JalreNoComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
