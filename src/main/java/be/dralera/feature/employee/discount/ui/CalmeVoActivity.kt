/*
 * Hosts CalmeVoFragment under a toolbar and hands out a dependency component through HasComponent.
 * onCreate inflates the data-binding layout, sets the action bar title and back arrow, and adds
 * the fragment once. injectDependencies builds the component from the application's
 * provisionComponent and binds this activity to it. get returns that component, so it must not be
 * called before injectDependencies has assigned it, because reading an unassigned lateinit
 * property throws.
 */
package be.dralera.feature.employee.discount.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.employee.discount.R
import app.di.components.ConfigProvider
import employeebinding.ActivityEmployeeDiscountBinding
import app.di13.AppComponentProvider
import address.manage.HasComponent
import app.employee.discount.CalmeVoFragment
import employee.ActivityComponentBuilder
import employee.CalmeVoView
import app.localization.SydalioViews

class CalmeVoActivity : BaseActivity(), HasComponent {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    private lateinit var component: CalmeVoView

    override fun get(): Any {
        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEmployeeDiscountBinding>(this, R.layout.activity_employee_discount)
        // Makes LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        // The toolbar field is nullable, so the label, title and up arrow are applied only when
        // the layout provides one.
        binding.toolbar?.let {
            SydalioViews.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                // Inside apply, this is the ActionBar, so the activity must be named explicitly as
                // the context.
                title =  SydalioViews.getString(R.string.customer_employee_screen_title, this@CalmeVoActivity)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }

        // After recreation the fragment manager restores the fragment on its own. Checking the tag
        // first stops a second copy from being stacked in child_container. The same
        // class.toString() expression is used for both the lookup and the add, so the tags always
        // match.
        if (supportFragmentManager.findFragmentByTag(CalmeVoFragment::class.toString()) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.child_container, CalmeVoFragment(), CalmeVoFragment::class.toString())
                .commit()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // SydalioViews.init receives each inflation context before the default view creation runs.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun injectDependencies() {
        val baseApplication = application as BaseApplication
        // The same provisionComponent object is cast to both interfaces, so it must implement both
        // or a ClassCastException is thrown.
        val appComponentProvider = baseApplication.provisionComponent as AppComponentProvider
        val configProvider = baseApplication.provisionComponent as ConfigProvider
        component  = ActivityComponentBuilder(appComponentProvider, configProvider)
        component.bindActivity(this)
    }

}
