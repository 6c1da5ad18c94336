package employee

import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.employee.discount.CalmeVoFragment
import app.employee.discount.di.CalmeVoComponent
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import be.dralera.feature.employee.discount.ui.CalmeVoActivity

/**
 * The employee discount graph. The activity binds itself to it and the discount screen injects
 * from it; CalmeVoViewModel is looked up in the application's view model factory, so both get
 * their factory and navigation from the application component.
 */
class ActivityComponentBuilder(
    private val appComponentProvider: AppComponentProvider,
    val configProvider: ConfigProvider
) : CalmeVoView, CalmeVoComponent {

    override fun bindActivity(activity: CalmeVoActivity) {
        appComponentProvider.inject(activity as BaseActivity)
    }

    override fun showDiscountState(calmeVoFragment: CalmeVoFragment) = inject(calmeVoFragment)

    override fun inject(fragment: CalmeVoFragment) {
        appComponentProvider.inject(fragment as BaseFragment)
    }
}
