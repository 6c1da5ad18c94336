package app.legal.navigation

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** The savings screen's graph: it hands the screen the factory its view models come from. */
interface SavingsComponent {
    val viewModelProvider: Provider<ViewModelProvider.Factory>
}
