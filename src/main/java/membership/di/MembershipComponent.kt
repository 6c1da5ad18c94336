package membership.di

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The membership choice screen's graph; the screen reads its view model factory from it and
 * hands it to its children.
 */
interface MembershipComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>
}
