/*
 * Hosts the cart. On first creation it resets the navigator to its root and opens OverviewScreen
 * in R.id.cart_fragment. The navigator is built lazily around the injected homeNavigatorDelegate,
 * so injection must be done before getViewModel is first called. A back press goes to the
 * CartFragment's cartNavigation when that fragment is the first visible one. Otherwise the default
 * activity handling runs.
 */
package be.dralera.feature.cart

import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import cart.navigation.OverviewScreen
import app.cart.ui.CartFragment
import databinding.ActivityCartBinding
import javax.inject.Inject
import localization.LocalizedContext
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator
import app.pager.createPagerAdapter

class CartActivity : BaseActivity() {

    override fun injectDependencies() = DraleraApplication.applicationComponent.inject(this)

    @Inject
    lateinit var homeNavigatorDelegate: Navigator

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(LocalizedContext.wrapContext(baseContext))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizedContext.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun getViewModel(): FragmentCommandNavigator = navigator

    @get:JvmName("lazyNavigator")
    private val navigator: FragmentCommandNavigator by lazy {
        // Unlike the other activities here, this navigator is built with a delegate that it can
        // pass commands to.
        createPagerAdapter(this, R.id.cart_fragment, homeNavigatorDelegate)
    }

    override fun onBackPressed() {
        // firstOrNull takes the first visible fragment in the manager's list, whereas
        // AlternativeActivity takes the last.
        val fragment = supportFragmentManager.fragments.firstOrNull { it.isVisible }
        if (fragment is CartFragment) {
            fragment.viewModel.cartNavigation.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityCartBinding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        binding.lifecycleOwner = this@CartActivity

        if (savedInstanceState == null) {
            // The same reset-then-open pair used by AlternativeActivity, so OverviewScreen becomes
            // the only entry; after recreation the restored fragment is kept and no command is
            // applied.
            getViewModel().applyCommands(arrayOf(DelegatingSource(null), CachingSource(OverviewScreen())))
        }
    }
}
