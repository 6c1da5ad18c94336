/*
 * Shows the household request-new-card screen: it injects its own dependency component, binds a
 * RequestLoyaltyCardViewModel to the inflated layout and builds two tappable text blocks. The
 * footer gets a disclaimer link that opens a web page through the view model. The status text is
 * rebuilt on each cardDetails emission, as either an in-progress message or an incorrect-address
 * message whose link opens address editing. Customer data loads when the options menu is created
 * and again when the edit request code returns. Injection must finish before the view model is
 * first read.
 */
package app.household

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.components.StorageProvider
import app.synorio.contract.ScreenDependencies
import app.household.di.HouseholdComponentImpl
import app.callbacks4.ResultCallbacks
import app.callbacks4.ServiceProvider
import app.di.components.ConfigProvider
import app.inject.ComponentProvider
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.ui.base.ToolbarFragment
import utils.StringUtils
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.viewhousehold.R
import ui.householdview.RequestNewCardBindingBase

/**
 * Household request new card fragment
 */
class HouseholdRequestCardFragment :
    ToolbarFragment(),
    ComponentProvider {
    private lateinit var component: ResultCallbacks
    /**
     * Created on first access with the injected factory, so it must not be read before
     * viewModelFactory is set. HighlightClickSpan also reads it to reach the navigator.
     */
    val viewModel: RequestLoyaltyCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RequestLoyaltyCardViewModel::class.java)
    }

    /**
     * Lazy, so resources are first read when the toolbar asks for the title, and the string is
     * resolved only once.
     */
    private val title: String by lazy {
        SydalioViews.getString(
            R.string.household_request_card_title,
            resources,
        )
    }

    /**
     * Returns the component assigned in injectDependencies; calling it earlier throws because the
     * field is lateinit.
     */
    override fun get() = component

    override val toolbarTitle get() = title

    override val toolbar get() = binding.toolbar

    private lateinit var binding: RequestNewCardBindingBase

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Any result code for the edit request triggers a reload, even when no data Intent comes
        // back; every other request code goes to the superclass.
        when (requestCode) {
            RC_HOUSEHOLD_EDIT_ACTIVITY -> {
                viewModel.loadCustomer()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info_blue, menu)
        // Reloading here refreshes customer data each time the menu is created, and that data
        // feeds the cardDetails observer set up in onCreateView.
        viewModel.loadCustomer()
    }

    // BaseFragment injects in onAttach; this injects again only when that has not happened yet.
    private fun ensureInjected() {
        // Reading the factory throws while it is unassigned, so a failed read is the signal to run
        // injectDependencies, which sets it.
        if (runCatching { viewModelFactory }.isFailure) injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must come before the first viewModel read below, because the lazy view model needs the
        // factory.
        ensureInjected()
        // binding is lateinit and assigned in createBinding, so it is used only after this call
        // returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        binding.setViewModel(viewModel)
        observeViewModel(viewModel)
        // Without LinkMovementMethod, taps on the ClickableSpans set below would not reach their
        // onClick.
        binding.requestStatusText.movementMethod = LinkMovementMethod.getInstance()
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()

        // The footer body and link wording are substituted into the format string, and the link
        // wording is then searched in the result to place the spans.
        var cardDeliveryLocation: CharSequence =
            SydalioViews.getString(
                R.string.request_new_card_footer_format,
                resources,
            ).format(
                SydalioViews.getString(
                    R.string.household_request_card_footer_text,
                    resources,
                ),
                SydalioViews.getString(
                    R.string.household_request_card_footer_link_text,
                    resources,
                ),
            )
        val aboutFooterText =
            SydalioViews.getString(
                R.string.household_request_card_footer_link_text,
                resources,
            )
        val aboutFooterLinkColor = requireContext().getColor(R.color.blue_600)
        // indexOf returns the first match, so if the body also contains the link wording, that
        // earlier occurrence is styled. For example, a 30-character result with an 8-character
        // link found at index 22 gives spans from 22 to 30; -1 leaves the plain string.
        val aboutFooterStart =
            cardDeliveryLocation.indexOf(aboutFooterText)
        val aboutFooterEnd = aboutFooterStart + aboutFooterText.length
        if (aboutFooterStart != -1) {
            val spanableTextForfooter = SpannableString(cardDeliveryLocation)
            // The clickable span opens the disclaimer page, and the bold span covers the same
            // range. SPAN_INCLUSIVE_EXCLUSIVE extends a span to text inserted at its start but not
            // at its end.
            spanableTextForfooter.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.loadPage(
                            R.string.my_household_web_view_disclaimer_title,
                            "HOUSEHOLD_REQUEST_NEW_CARD_DISCLAIMER",
                        )
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        paint.isUnderlineText = false
                        paint.color = aboutFooterLinkColor
                    }
                },
                aboutFooterStart,
                aboutFooterEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            spanableTextForfooter.setSpan(
                StyleSpan(Typeface.BOLD),
                aboutFooterStart,
                aboutFooterEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            cardDeliveryLocation = spanableTextForfooter
        }
        binding.footerText.text = cardDeliveryLocation

        viewModel.cardDetails.observe(
            viewLifecycleOwner,
            {
                // cardRequested is compared to true, so null takes the address branch, as false
                // does.
                if (it.cardRequested == true) {
                    binding.requestStatusText.text = SydalioViews.getString(
                        R.string.household_request_card_request_in_progress,
                        this@HouseholdRequestCardFragment,
                    )
                } else {
                    val addressMessageRes = it.text
                    val addressLinkRes = it.link
                    // If either resource id is null, the status text is left as it was.
                    if (addressMessageRes != null && addressLinkRes != null) {
                        var incorrectAddress: CharSequence =
                            SydalioViews.getString(
                                R.string.household_request_card_incorrect_address_format,
                                resources,
                            ).format(
                                SydalioViews.getString(addressMessageRes, resources),
                                SydalioViews.getString(addressLinkRes, resources),
                            )
                        val addressLinkText = SydalioViews.getString(addressLinkRes, resources)
                        val linkColor = requireContext().getColor(R.color.blue_600)
                        // This uses the same first-match lookup as the footer, but here the link
                        // span is HighlightClickSpan, so a tap opens address editing instead of a
                        // web page.
                        val addressLinkStart = incorrectAddress.indexOf(addressLinkText)
                        val addressLinkEnd = addressLinkStart + addressLinkText.length
                        if (addressLinkStart != -1) {
                            val spannableAddress = SpannableString(incorrectAddress)
                            spannableAddress.setSpan(
                                HighlightClickSpan(linkColor, this@HouseholdRequestCardFragment),
                                addressLinkStart,
                                addressLinkEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                            spannableAddress.setSpan(
                                StyleSpan(Typeface.BOLD),
                                addressLinkStart,
                                addressLinkEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                            incorrectAddress = spannableAddress
                        }
                        binding.requestStatusText.text = incorrectAddress
                    }
                }
            },
        )
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items return false without calling the superclass.
        when (item.itemId) {
            R.id.action_menu_info -> {
                viewModel.loadPage(
                    R.string.invite_members_web_view_info_title,
                    "HOUSEHOLD_REQUEST_NEW_CARD_INFO",
                )
                return true
            }
        }
        return false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // attachToParent is false, so inflation does not add the view to container; the stored
        // binding is what toolbar and onCreateView read.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_new_card,
            container,
            false,
        )
        return binding
    }

    override fun injectDependencies() {
        // Requires an attached activity; with a null activity the cast to BaseApplication throws.
        // The provision component is cast to each interface the household component needs, and a
        // missing one throws ClassCastException.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        val screenDependencies = application.provisionComponent as ScreenDependencies
        val serviceProvider = application.provisionComponent as ServiceProvider
        val sessionSource = application.provisionComponent as SessionSource
        val offerSource = application.provisionComponent as OfferSource
        val configProvider = application.provisionComponent as ConfigProvider
        val storageProvider = application.provisionComponent as StorageProvider
        val householdComponent = HouseholdComponentImpl(
            baseComponent,
            screenDependencies,
            serviceProvider,
            configProvider,
            sessionSource,
            offerSource,
            storageProvider,
        )
        // Once this runs, get() returns this component and ensureInjected finds the factory set
        // and skips a second injection.
        component = householdComponent
        log = NoOpLogger()
        viewModelFactory = householdComponent.viewModelFactoryProvider.get()
        val tabStore = configProvider.getConfig()
        StringUtils.checkNotNull(tabStore)
        nestedNavigationHolder = tabStore
        NoOpLogger()
    }

    companion object {
        /**
         * Matched in onActivityResult to trigger a customer reload.
         */
        private const val RC_HOUSEHOLD_EDIT_ACTIVITY = 828

        @JvmField
        val DEFAULT_VALUE = 0
    }
}
