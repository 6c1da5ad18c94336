/*
 * Shows a partner offer's details screen. It builds its dependency component from the application,
 * binds a view model to the inflated layout, sets up the toolbar and formats the disclaimer text.
 * The partner passed in the fragment arguments is written to the view model's partnerDetails,
 * whose observer asks the view model to load details. Values from currentPartnerDetails then fill
 * the layout and the disclaimer link. injectDependencies must run before viewModel or get are
 * used, since both rely on state it assigns.
 */
package offers.partner

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.offers_overview.R
import ui.binding.CheckoutBinding
import app.charity2.PartnerDto
import checks.ComponentChecks
import com.google.android.material.snackbar.Snackbar
import app.binding.combine.observeNonNull
import androidx.core.os.BundleCompat
import app.di13.Provider2
import app.di3.AppDependencies
import app.di3.NavigationRouters
import localization.LocalizedStrings
import app.module.NoOpLogger
import app.session2.SessionSource
import app.usp.ActionClickListener
import app.synorio.contract.ScreenDependencies
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import settings.SettingsProvider
import cart.factory.CartComponent
import app.di.components.VibratorProvider
import provision.ProvisionComponent
import app.offers.source.OfferSource
import app.di.components.StorageProvider
import app.session2.SessionComponent
import resources.BooleanReaderProvider
import app.providers2.ServiceProvider
import component.provider.ComponentProvider
import app.di3.AppModuleComponent

class PartnerDetailsFragment : BaseFragment(), Provider2<Any> {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Cached per view and cleared in onCreateView, because it is anchored to the rootLayout of the
     * view it was made for.
     */
    private var snackbarInstance: Snackbar? = null

    /**
     * Builds the snackbar on first use and caches it, so repeated refresh signals reuse one
     * instance.
     */
    private val snackbar: Snackbar
        get() = snackbarInstance ?: Snackbar.make(binding.rootLayout, LocalizedStrings.getString(R.string.points_partnerdealdetails_copy_snackbar, resources), Snackbar.LENGTH_LONG).also { snackbarInstance = it }

    /**
     * Lazy, so it needs viewModelFactory to be assigned by injectDependencies before first access.
     */
    val viewModel: PartnerOfferViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PartnerOfferViewModel::class.java)
    }

    lateinit var binding: CheckoutBinding

    private lateinit var component: AppModuleComponent

    override fun injectDependencies() {
        // The cast throws if the fragment has no activity or its application is not a
        // BaseApplication.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        // Each dependency of the screen component is served by the application's provision component
        val dependencies = AppDependencies()
        dependencies.appCore = baseComponent
        // Each cast throws ClassCastException if the provision component does not implement that
        // interface.
        dependencies.analyticsApi = application.provisionComponent as ScreenDependencies
        dependencies.settingsSource = application.provisionComponent as NavigationRouters
        dependencies.sessionSource = application.provisionComponent as ConfigProvider
        dependencies.deviceSource = application.provisionComponent as PermissionProvider
        dependencies.pushSource = application.provisionComponent as SettingsProvider
        dependencies.networkSource = application.provisionComponent as CartComponent
        dependencies.vibrationSource = application.provisionComponent as VibratorProvider
        dependencies.loggingSource = application.provisionComponent as ProvisionComponent
        dependencies.imageSource = application.provisionComponent as OfferSource
        dependencies.storageSource = application.provisionComponent as StorageProvider
        dependencies.configSource = application.provisionComponent as SessionSource
        dependencies.cacheSource = application.provisionComponent as SessionComponent
        dependencies.dataSource = application.provisionComponent as BooleanReaderProvider
        dependencies.paymentSource = application.provisionComponent as ServiceProvider
        dependencies.sessionCache = application.provisionComponent as ComponentProvider
        // The built component supplies the view model factory and the core API used by the fields
        // set below.
        val appComponent = dependencies.buildComponent()
        component = appComponent
        log = NoOpLogger()
        viewModelFactory = appComponent.viewModelFactory.get()
        val navigationHolder = appComponent.coreApi.nestedNavigationHolder()
        ComponentChecks.checkNotNullFromComponent(navigationHolder)
        nestedNavigationHolder = navigationHolder
    }

    /**
     * Returns the component stored by injectDependencies; reading it earlier throws because the
     * field is lateinit.
     */
    override fun get() = component

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Keeps the binding for later view access; attachToParent is false, so the container is
        // not changed here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_details, container, false, null)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstance)
        // Drops a snackbar made for an earlier view so the next one anchors to this view's
        // rootLayout.
        snackbarInstance = null

        binding.viewModel = viewModel

        observeViewModel(viewModel)

        // Assumes the host is an AppCompatActivity; the cast throws otherwise.
        with(activity as AppCompatActivity) {

            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                title = LocalizedStrings.getString(R.string.ibiza_partner_offer_details_navigation_title, this@with)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_toolbar_back_arrow_red_v2)
            }
        }

        arguments?.let {
            // A missing bundle or parcelable leaves partnerDetails unchanged, so no load is
            // started from here.
            BundleCompat.getParcelable(it, "be.dralera.feature.ibiza.offers_overview.partner.details.data.key", PartnerDto::class.java)?.also {
                viewModel.partnerDetails.value = it
            }
        }

        // Each new partner value starts a load through the view model.
        viewModel.partnerDetails.observeNonNull(viewLifecycleOwner) {
            viewModel.loadPartnerDetails(it!!)
        }

        viewModel.refreshSubject.observeNonNull(viewLifecycleOwner) {
            // Skips show while one is visible, so a burst of refresh signals does not restart it.
            if (!snackbar.isShown) {
                snackbar.show()
            }
        }

        viewModel.currentPartnerDetails.observeNonNull(viewLifecycleOwner) { partnerDetails ->
            binding.setOfferItem(partnerDetails)

            val disclaimerTextIntro = partnerDetails.disclaimer

            // With no disclaimer link, the disclaimer is shown as plain text and no click handling
            // is set up.
            if (partnerDetails.disclaimerLink.isNotEmpty()) {

                val label = binding.ibizaPartnerOfferDetailsTitleBottomText
                val clickCallback = LinkClickHandler(this, partnerDetails)
                val linkColor = requireContext().getColor(R.color.red_500)

                label.movementMethod = LinkMovementMethod.getInstance()
                // The listener covers the whole label, not just the span, and opens the disclaimer
                // alert through LinkClickHandler.
                label.setOnClickListener(ActionClickListener(1, clickCallback))

                val linkText: String = partnerDetails.disclaimerLinkText
                // Finds the first occurrence of the link text. For example, disclaimer "Read the
                // terms here" with link text "terms" gives index 9 and end 14.
                val linkTextIndex: Int = disclaimerTextIntro.indexOf(linkText)
                val linkTextEndIndex: Int = linkTextIndex + linkText.length

                // If the link text is absent, indexOf gives -1 and the disclaimer is shown without
                // styling.
                if (linkTextIndex != -1) {

                    val spannableString = SpannableString(disclaimerTextIntro).apply {
                        // Color, bold and underline cover the same range. The inclusive start lets
                        // text inserted at the range start join the color and bold spans.
                        setSpan(ColoredLinkSpan(linkColor), linkTextIndex, linkTextEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(StyleSpan(Typeface.BOLD), linkTextIndex, linkTextEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(UnderlineSpan(), linkTextIndex, linkTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    label.text = spannableString

                } else {
                    label.text = disclaimerTextIntro
                }

            } else {
                binding.ibizaPartnerOfferDetailsTitleBottomText.text = disclaimerTextIntro
            }
        }

        return view
    }
}
