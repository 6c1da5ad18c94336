package app.melnolio.di

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.di14.ActivityHolder
import app.module.NoOpLogger
import melnolio.rx.MelnolioVerificationFragment
import javax.inject.Provider

/**
 * The 3-D Secure verification graph over the application component. The screen's presenter is
 * looked up in the application's view model factory, which this graph hands out; handle fills the
 * verification fragment's fields from it.
 */
class MelnolioComponentImpl(
    val activityHolder: ActivityHolder,
    private val parentComponent: AppComponentProvider,
    private val scopeComponent: ConfigProvider
) : ResultHandler {
    val viewModelFactory: Provider<ViewModelProvider.Factory> =
        Provider { parentComponent.getViewModelFactory() }

    override fun handle(ref: MelnolioVerificationFragment) {
        ref.log = NoOpLogger()
        ref.viewModelFactory = viewModelFactory.get()
        ref.nestedNavigationHolder = scopeComponent.getConfig()
    }
}
