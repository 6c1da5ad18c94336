/*
 * Hosts the alternative-products sheet. On first creation, onCreate reads a product id, parent
 * index and slot id from the intent, resets the navigator to its root and opens
 * AlternativeFragmentScreen. AlternativeNavigator turns ActivityResultScreen commands into
 * StartActivityScreen commands with the same intent. It also gives AlternativeProductsFragment
 * slide animations from the bottom. A back press goes to that fragment's child navigator when it
 * is the last visible fragment, so steps inside the sheet are handled before the activity's own
 * back handling.
 */
package be.dralera.feature.cart

import app.source.decorators.CachingSource
import app.source.decorators.NavigationCommand
import app.source.decorators.DelegatingSource
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.ui.base.BaseActivity
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import cart.navigation.AlternativeFragmentScreen
import databinding.ActivityAlternativeProductsBinding
import localization.LocalizedContext
import app.navigation16.FragmentCommandNavigator
import app.navigation.screens.ActivityResultScreen
import app.navigation.screens.StartActivityScreen

/**
 * Shows alternative products.
 * Displays [AlternativeProductsFragment].
 */
class AlternativeActivity : BaseActivity() {

    /**
     * Dependencies come from the application-wide component rather than a feature component.
     */
    override fun injectDependencies() = DraleraApplication.applicationComponent.inject(this)

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(LocalizedContext.wrapContext(baseContext))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizedContext.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun getViewModel(): FragmentCommandNavigator = navigator

    /**
     * Lazy because the inner navigator reads supportFragmentManager in its constructor; building
     * it on first use keeps that after the activity is attached.
     */
    private val navigator: AlternativeNavigator by lazy {
        AlternativeNavigator()
    }

    inner class AlternativeNavigator : FragmentCommandNavigator(
        this@AlternativeActivity,
        supportFragmentManager,
        R.id.alternative_product_fragment
    ) {
        override fun applyCommand(command: NavigationCommand) {
            // The converted command goes back through getViewModel(), which is this same
            // navigator, so it is handled by the else branch and super.
            if (command is ActivityResultScreen) {
                getViewModel().applyCommands(arrayOf(StartActivityScreen(command.intent)))
            } else
                super.applyCommand(command)
        }

        override fun configureTransaction(command: NavigationCommand, fragment: Fragment?, transaction: FragmentTransaction) {
            // Only AlternativeProductsFragment gets custom animations; transactions for any other
            // fragment are left as they come.
            if (fragment is AlternativeProductsFragment) {
                transaction.apply {
                    setCustomAnimations(
                        R.anim.slide_in_bottom, // enter
                        R.anim.slide_out_top, // exit
                        R.anim.slide_in_top, // popEnter
                        R.anim.slide_out_bottom // popExit
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // findLast takes the last visible fragment in the manager's list, not the first.
        val fragment = supportFragmentManager.fragments.findLast { it.isVisible }
        if (fragment is AlternativeProductsFragment) {
            // The child navigator either steps back inside the sheet or closes it, depending on
            // what is on top of its container.
            fragment.childNavigator2.navigateBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAlternativeProductsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_alternative_products)
        binding.lifecycleOwner = this@AlternativeActivity

        if (savedInstanceState == null) {
            intent?.let {
                val productId = it.getStringExtra("be.dralera.my.feature.alternatives.product.id").orEmpty()
                // A missing parent becomes -1, and a missing product id or slot id becomes "".
                val parent = it.getIntExtra("be.dralera.my.feature.alternatives.parent", -1)
                val slotId = it.getStringExtra("be.dralera.my.feature.alternatives.slot.id").orEmpty()

                // DelegatingSource(null) returns to the root first, so the alternatives screen is the only
                // entry afterwards. This screen takes slotId before parent.
                getViewModel().applyCommands(arrayOf(DelegatingSource(null), CachingSource(AlternativeFragmentScreen(productId, slotId, parent))))
            }
        }
    }
}
