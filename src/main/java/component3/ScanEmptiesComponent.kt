package component3

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The empties scan screen's graph; the screen reads its view model factory from it.
 */
interface ScanEmptiesComponent {
    val injector: Provider<ViewModelProvider.Factory>
}
