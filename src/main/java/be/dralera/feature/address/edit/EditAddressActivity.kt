/*
 * Edits a stored address by pushing an AddressDeleteScreen into a pager-backed navigator over
 * child_container. The screen is built from the launching intent's extras. IntentBuilder writes
 * those extras and onCreate reads them back under the same keys, so the two must change together.
 * The navigator is created lazily and returned from getViewModel. The injected
 * AddressDeleteDependency is passed into the screen, so injection must happen before onCreate
 * builds it. OK results with request code 342 or 671 are relayed to the hosted fragments.
 */
package be.dralera.feature.address.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import androidx.core.os.BundleCompat
import app.source.decorators.CachingSource
import app.ui.binding2.ActivityAddressContainerBinding
import localization.LocalizationUtils
import app.manageaddress.AddressDeleteDependency
import app.manageaddress.EditManageAddressParams
import app.pager.createPagerAdapterFromActivity
import app.misc.isTrue
import app.misc.isTrueOrNull
import app.navigation16.FragmentCommandNavigator
import app.address.routing.AddressDeleteScreen
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import javax.inject.Inject

class EditAddressActivity : BaseActivity() {

    lateinit var binding: ActivityAddressContainerBinding

    /**
     * Read in onCreate when the screen is built; accessing it before injectDependencies has run
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentProvider: AddressDeleteDependency

    /**
     * Built on first access from getViewModel, which onCreate reaches only after setContentView
     * has created child_container.
     */
    private val router by lazy {
        createPagerAdapterFromActivity(
            this,
            R.id.child_container,
            2
        )
    }

    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationUtils.wrapContext(newBase))
    }

    override fun getViewModel(): FragmentCommandNavigator {
        return router
    }

    /**
     * super is skipped only for RESULT_OK with request code 342 or 671; all other codes and every
     * non-OK result take the base path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Place autocomplete results are handled by the hosted fragments
            if (requestCode == 342
                || requestCode == 671
            ) {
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
        binding.toolbar?.let { toolbar ->
            LocalizationUtils.applyToolbarLabel(this, toolbar)
            supportActionBar?.apply {
                title = LocalizationUtils.getString(R.string.edit_address_screen_title, this@EditAddressActivity)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }

        // A missing address id becomes an empty string rather than null in the params.
        val addressId = intent?.getStringExtra("be.dralera.my.address.uid.key").orEmpty()
        // Delete stays available unless the caller explicitly passes false.
        val isDeleteAvailable =
            intent.getBooleanExtra("be.dralera.my.address.delete.availability.key", true)
        val showDeliverableOnly =
            intent?.extras?.getBoolean("be.dralera.core.module.add_address.show_deliverable_only").isTrue

        // The fallback 3 is used only when the intent carries no extras bundle.
        val deliveryType = intent?.extras?.getInt("be.dralera.debug.preselected.delivery.type")
            ?: 3

        val isFreeTypingEnabled =
            intent?.extras?.getBoolean("be.dralera.core.module.add_address.is_free_typing_enabled").isTrueOrNull

        // Typed lookup through BundleCompat; the result is null when there are no extras or no
        // PlaceDto under the key.
        val placeDto = intent?.extras?.let {
            BundleCompat.getParcelable(it, "be.dralera.my.address.place.dto.key", PlaceDto::class.java)
        }

        // The delete screen is pushed only when the container holds no fragment yet, so
        // recreation keeps the restored stack instead of adding a second screen.
        if (supportFragmentManager.findFragmentById(
                R.id.child_container
            ) == null
        ) {
            // The intent's show_deliverable_only flag is passed on as ecomDeliverableOnly.
            val params = EditManageAddressParams(
                deliveryType = deliveryType,
                placeDto = placeDto,
                addressId = addressId,
                isFreeTypingEnabled = isFreeTypingEnabled,
                isDeleteAvailable = isDeleteAvailable,
                ecomDeliverableOnly = showDeliverableOnly
            )

            val screen = AddressDeleteScreen(fragmentProvider, params)
            // The single command is the screen wrapped in CachingSource.
            getViewModel().applyCommands(
                arrayOf(CachingSource(screen))
            )
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationUtils.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Builds the launch intent, and every key written here is read back in onCreate. A null
     * addressId or placeDto is stored as a null extra, which arrives as an empty id or a null
     * place.
     */
    object IntentBuilder {
        fun createIntent(
            context: Context,
            addressId: String?,
            isDeleteAvailable: Boolean,

            showDeliverableOnly: Boolean,
            deliveryType: Int,
            isFreeTypingEnabled: Boolean,
            placeDto: Parcelable?
        ) = Intent(context, EditAddressActivity::class.java).apply {
            putExtra("be.dralera.my.address.uid.key", addressId)
            putExtra("be.dralera.my.address.delete.availability.key", isDeleteAvailable)
            putExtra("be.dralera.core.module.add_address.show_deliverable_only", showDeliverableOnly)
            putExtra("be.dralera.debug.preselected.delivery.type", deliveryType)
            putExtra("be.dralera.core.module.add_address.is_free_typing_enabled", isFreeTypingEnabled)
            putExtra("be.dralera.my.address.place.dto.key", placeDto)
            // With REORDER_TO_FRONT, an EditAddressActivity already in the task is moved to the
            // front instead of a new one being created. onCreate then does not run again, so these
            // new extras are not read there.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }
}
