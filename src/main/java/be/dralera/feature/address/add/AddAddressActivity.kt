/*
 * Hosts AddAddressFragment, with the toolbar set up according to whether the screen opens in
 * complete-profile scope. onCreate reads the launching intent's flags and shows either a custom
 * title and close button or a localized up-navigation action bar. It then adds the fragment once,
 * copying the same flags into the fragment's arguments. The lateinit fragmentProvider is read
 * while the fragment is added, so injectDependencies must have run before then. OK results for
 * request code 671 are relayed to the hosted fragments.
 */
package be.dralera.feature.address.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import address4.AddressFragment
import app.address.add.AddAddressCloseListener
import app.address.add.AddAddressFragment
import app.ui.base.BaseActivity
import app.bundle.BundleBuilder
import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.ActivityAddressContainerBinding
import localization.LocalizationUtils
import app.manageaddress.AddressDeleteDependency
import app.misc.isTrue
import app.misc.isTrueOrNull
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import javax.inject.Inject

class AddAddressActivity : BaseActivity() {

    lateinit var binding: ActivityAddressContainerBinding

    /**
     * Filled from the application component in injectDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentProvider: AddressDeleteDependency

    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationUtils.wrapContext(newBase))
    }

    /**
     * Only a RESULT_OK with request code 671 bypasses super. Every other combination, including a
     * cancelled 671 result, takes the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Place autocomplete results are handled by the hosted fragments
            if (requestCode == 671) {
                // Iterates only fragments held directly by supportFragmentManager, not nested
                // child fragments, and super is not called in this branch.
                supportFragmentManager.fragments.forEach { fragment ->
                    fragment?.onActivityResult(requestCode, resultCode, data)
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_address_container
        )

        binding.lifecycleOwner = this

        val isInScopeForComplete =
            intent?.extras?.getBoolean("be.dralera.core.module.is_in_scope.complete_profile").isTrue

        val isFreeTypingAddress =
            intent?.extras?.getBoolean("be.dralera.core.module.add_address.is_free_typing_enabled").isTrueOrNull

        // Both custom views appear only in complete-profile scope. Otherwise the action bar branch
        // below provides the title and the up arrow.
        binding.toolbarTitle.isVisible = isInScopeForComplete
        binding.toolbarBackButton.isVisible = isInScopeForComplete

        if (isInScopeForComplete) {
            binding.toolbarBackButton.setDebouncedClickListener(
                AddAddressCloseListener(this)
            )
        } else {
            binding.toolbar?.let { toolbar ->
                LocalizationUtils.applyToolbarLabel(this, toolbar)
                supportActionBar?.apply {
                    title = LocalizationUtils.getString(R.string.add_address_screen_title, this@AddAddressActivity)
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                }
            }
        }

        val shouldShowWarningDialog =
            intent?.extras?.getBoolean("be.dralera.core.module.add_address.show_warning_dialog").isTrue

        val shouldShowDeliverableOnly =
            intent?.extras?.getBoolean("be.dralera.core.module.add_address.show_deliverable_only").isTrue

        // The fallback 3 is used only when the intent carries no extras bundle at all.
        val deliveryType = intent?.extras?.getInt("be.dralera.debug.preselected.delivery.type")
            ?: 3

        // The tag lookup prevents duplicates after recreation, because the restored fragment keeps
        // its tag. The tag is the KClass string of AddAddressFragment, and the add below must use
        // the identical string.
        if (supportFragmentManager.findFragmentByTag(
                AddAddressFragment::class.toString()
            ) == null
        ) {
            val transaction = supportFragmentManager.beginTransaction()
            // Reading the injected provider fails fast when injection did not happen
            val fragment = fragmentProvider.let { AddAddressFragment() }
            // The fragment receives the four values under the same keys as the intent extras, so
            // it can read them exactly as the activity did.
            fragment.arguments = BundleBuilder.build(
                Pair(
                    "be.dralera.core.module.add_address.show_warning_dialog",
                    shouldShowWarningDialog
                ),
                Pair(
                    "be.dralera.core.module.is_in_scope.complete_profile",
                    isInScopeForComplete
                ),
                Pair(
                    "be.dralera.core.module.add_address.show_deliverable_only",
                    shouldShowDeliverableOnly
                ),
                Pair("be.dralera.debug.preselected.delivery.type", deliveryType)
            )
            fragmentProvider.let {
                transaction.add(
                    R.id.child_container,
                    fragment,
                    AddAddressFragment::class.toString()
                )
            }
            // commit is asynchronous, so the fragment is attached on a later main-thread pass, not
            // before onCreate returns.
            transaction.commit()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationUtils.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
