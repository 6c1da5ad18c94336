package app.membership.di

import androidx.lifecycle.ViewModelProvider

/**
 * The membership details screen's graph; the screen reads its view model factory from it.
 */
interface TelleNoComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
