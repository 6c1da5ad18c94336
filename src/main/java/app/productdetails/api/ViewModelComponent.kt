package app.productdetails.api

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The points detail screen's graph; the screen reads its view model factory from it.
 */
interface ViewModelComponent {
    val viewModelFactory: Provider<ViewModelProvider.Factory>
}
