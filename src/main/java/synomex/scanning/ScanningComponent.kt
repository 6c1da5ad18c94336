package synomex.scanning

import app.di.components2.ActivityComponent
import app.di13.AppComponentProvider
import app.ui.base.BaseFragment

/**
 * The recipe scanning screen's graph: the screen and the children it hands this component to get
 * the application's view model factory, navigation holder and log.
 */
class ScanningComponent(private val appComponent: AppComponentProvider) : ActivityComponent {
    override fun inject(fragment: ScanningFragment) {
        appComponent.inject(fragment as BaseFragment)
    }
}
