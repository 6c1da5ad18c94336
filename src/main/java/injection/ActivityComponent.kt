package injection

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The shopping lists graph as the list screens and the list chooser hold it; they read their view
 * model factory from it and hand it to their children.
 */
interface ActivityComponent {
    fun viewModelFactory(): Provider<ViewModelProvider.Factory>
}
