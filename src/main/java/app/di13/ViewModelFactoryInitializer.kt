package app.di13

import androidx.lifecycle.ViewModelProvider

// No-op action on a view model factory.
object ViewModelFactoryInitializer: (ViewModelProvider.Factory) -> Unit {
    /**
     * As an object it is one shared instance. It is usable wherever a (Factory) -> Unit is
     * expected.
     */
    override fun invoke(factory: ViewModelProvider.Factory) {}
}
