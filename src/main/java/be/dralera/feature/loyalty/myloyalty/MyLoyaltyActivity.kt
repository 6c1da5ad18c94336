/*
 * Shows a loyalty card screen inside this activity. newInstance packs a loyalty object, a
 * root-home flag, a router tag and a cached card id into an Intent. onCreate inflates the
 * data-bound layout, reads those extras back and sends a LoyaltyCardScreen, wrapped in
 * CachingSource, to the lazily built navigator in one applyCommands call. The binding is set in
 * onCreate and used later by onActivityResult to anchor a Snackbar.
 */
package be.dralera.feature.loyalty.myloyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.content.IntentCompat
import app.loyalty.navigation.LoyaltyCardScreen
import app.loyalty14.LoyaltyCached
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.source.decorators.CachingSource
import app.ui.base.BaseActivity
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar

class MyLoyaltyActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        // The extra keys are the ones onCreate reads back.
        fun newInstance(
            context: Context,
            loyalty: Loyalty?,
            isRootHomeScreen: Boolean,
            routerTag: String,
            loyaltyCardId: LoyaltyCached?
        ): Intent = Intent(context, MyLoyaltyActivity::class.java).apply {
            putExtra("be.dralera.my.feature.loyalty.my_loyalty.loyalty_content", loyalty)
            putExtra("IS_ROOT_HOME_SCREEN_KEY", isRootHomeScreen)
            putExtra("router_tag", routerTag)
            putExtra("LOAYLTY_CARD_ID_KEY", loyaltyCardId)
        }
    }

    /**
     * Set in onCreate; onActivityResult reads binding.root, so a result delivered before onCreate
     * would hit an uninitialized lateinit and throw.
     */
    private lateinit var binding: ViewDataBinding

    /**
     * Built on first access. Within this class that first access is the getViewModel call in
     * onCreate, which comes after setContentView has inflated R.id.container.
     */
    private val router: FragmentCommandNavigator by lazy {
        createPagerAdapterFromActivity(this, R.id.container, 2)
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before super, so every later lookup made through this
        // activity's context goes through SydalioViews.
        super.attachBaseContext(SydalioViews.wrapContext(base))
    }

    /**
     * Hands the navigator to BaseActivity as this activity's view model; onCreate also routes its
     * screen command through here.
     */
    override fun getViewModel(): FragmentCommandNavigator {
        return router
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with request code 922 is handled here; a non-OK result or any
        // other code goes to super unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                922 -> {
                    // If the Intent or its "list_name" extra is missing, nothing is shown.
                    // Otherwise the name is the single format argument of the success message.
                    data?.getStringExtra("list_name")?.let { listName ->
                        SydalioViews
                            .getFormattedString(this, arrayOf(listName), R.string.my_lists_added_successfully_message)
                            .let {
                                Snackbar.make(binding.root,
                                    it, Snackbar.LENGTH_LONG)
                                    .also { it.show() }
                            }
                    }
                }

                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_loyalty)
        binding.lifecycleOwner = this

        // A missing flag reads as false and a missing router tag as an empty string; the two
        // parcelables come back null when absent and are passed to LoyaltyCardScreen as they are.
        val isRootHome = intent.getBooleanExtra("IS_ROOT_HOME_SCREEN_KEY", false)
        val routerId = intent.getStringExtra("router_tag").orEmpty()
        val cardId = IntentCompat.getParcelableExtra(intent, "LOAYLTY_CARD_ID_KEY", LoyaltyCached::class.java)
        val loyalty = IntentCompat
            .getParcelableExtra(intent, "be.dralera.my.feature.loyalty.my_loyalty.loyalty_content", Loyalty::class.java)

        val screen = LoyaltyCardScreen(loyalty, isRootHome, routerId, cardId)
        // This runs on every onCreate, whether or not there is saved state.
        getViewModel().applyCommands(arrayOf(CachingSource(screen)))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs with the inflating context before each view is created through this factory.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }


}
