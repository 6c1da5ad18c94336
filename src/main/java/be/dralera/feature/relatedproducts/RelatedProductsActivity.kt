/*
 * Hosts a single-frame screen and forwards it to the related-products destination when the launch
 * intent carries the expected bundle. The lazily built navigator doubles as the activity's view
 * model. Context wrapping and view creation pass through SydalioViews.
 */
package be.dralera.feature.relatedproducts

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import app.ui.binding2.SingleFrameBinding
import app.navigation.screens.ForwardScreen
import app.localization.SydalioViews
import app.pager.createPagerAdapter
import app.navigation16.Navigator
import app.relatedproducts2.RelatedProductsFragmentDestination
import javax.inject.Inject

class RelatedProductsActivity : BaseActivity() {
    override fun getViewModel() = navigator

    @get:JvmName("lazyNavigator")
    private val navigator by lazy {
        createPagerAdapter(this, R.id.child_container, homeNavigationDelegate)
    }

    @Inject
    lateinit var homeNavigationDelegate: Navigator

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<SingleFrameBinding>(this, R.layout.activity_related_products)
        binding.lifecycleOwner = this

        // The flag and promo code sit inside a nested bundle; without that bundle no command is
        // applied and the container stays empty.
        intent.getBundleExtra(RELATED_PRODUCTS_EXTRA)?.let {
            val isNavigateBasket = it.getBoolean(IS_NAVIGATE_BASKET, false)
            val promoCode = it.getString(EXTRA_PROMO_CODE)
            // A missing promo code is passed on as empty text and a missing flag as false; the
            // middle argument is always false here.
            getViewModel().applyCommands(
                arrayOf(ForwardScreen(RelatedProductsFragmentDestination(promoCode ?: "", false, isNavigateBasket)))
            )
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    private companion object {
        const val RELATED_PRODUCTS_EXTRA = "be.dralera.debug.navigator.extra.data.key"
        const val EXTRA_PROMO_CODE = "be.dralera.my.relatedproducts.promocode"
        const val IS_NAVIGATE_BASKET = "be.dralera.my.relatedproducts.is_navigate_basket_key"
    }
}
