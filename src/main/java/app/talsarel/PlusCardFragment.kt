/*
 * Shows the loyalty card screen. It builds its own dependency component from the application's
 * provision component, binds a PlusCardViewModel, and starts loading loyalty status, coupons, the
 * recipes toggle and card details when the view is created. injectDependencies has to run before
 * the lazy viewModel is first read, and createBinding has to run before anything touches binding.
 * Screen brightness goes to full while the fragment is resumed and visible, and goes back to the
 * value saved at view creation on pause or hide. Activity results arrive through two callbacks and
 * are passed to the view model.
 */
package app.talsarel

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.binding.combine.observeNonNull
import app.di.components.AppOpsProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.Provider2
import app.di8.PlusCardComponentImpl
import app.di8.FeatureProvider
import app.core.repositories.UserProvider
import app.navigation16.ActivityResultListener
import app.offers.source.OfferSource
import app.synorio.contract.ScreenDependencies
import app.session2.SessionSource
import app.ui.base.ToolbarFragment
import app.module.NoOpLogger
import shimmer.FragmentFenvoRixBinding
import sdk.connection.SdkManager
import api.contract.DependencyProvider as ApiDependencyProvider
import resources.BooleanReaderProvider
import recipes.filter.contract.ComponentProvider

import be.dralera.core.platform.BaseApplication
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.ibiza.fenvorix.R

import com.google.android.material.snackbar.Snackbar

class PlusCardFragment : ToolbarFragment(), Provider2<Any>, ActivityResultListener {

    /**
     * This is created on first access with viewModelFactory, which injectDependencies assigns, so
     * injection must come before the first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PlusCardViewModel::class.java]
    }

    /**
     * This is overwritten in onCreateView with the window's current brightness. A negative value,
     * which the window reports when no override is set, is written back unchanged on pause or
     * hide.
     */
    private var originalBrightness = 1.0f
    /**
     * It is assigned in injectDependencies. Calling get() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: PlusCardComponentImpl
    private lateinit var binding: FragmentFenvoRixBinding

    /**
     * It is empty until the view model's errorMessage observer supplies a value.
     */
    private var title = ""
    override val toolbarTitle: String get() = title

    /**
     * This reads the lateinit binding, so it is only valid after createBinding has run.
     */
    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    /**
     * For 991 with a non-null intent, the activation flag goes to the view model, and a missing
     * extra counts as false. A null intent is ignored. For 989 the user is marked as a member, and
     * any other code does nothing.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        when (requestCode) {
            991 -> if (data != null) {
                viewModel.observeTelviviaActivation(
                    data.getBooleanExtra(
                        "TELVIVIA_ACTIVATED_KEY",
                        false
                    )
                )
            }
            989 -> viewModel.isMember = true
            else -> {
            }
        }
    }

    /**
     * Exposes the feature component to anything that looks it up through Provider2.
     */
    override fun get(): Any {
        return component
    }

    /**
     * Handles activity results:
     * for request 988 it shows the returned snackbar message,
     * for request 990 it reloads the coupon book
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 988 needs RESULT_OK and a non-null intent. Request 990 reloads whatever the
        // result code is.
        if (requestCode == 988 &&
            resultCode == Activity.RESULT_OK
        ) {
            data?.let {
                // A missing extra gives 0, and that 0 is still passed to showPoints.
                val resultMessageId = it.getIntExtra(
                    "be.dralera.core.module.snackbar.message.res.key",
                    0
                )
                viewModel.navigator.showPoints(resultMessageId)
            }
        } else if (requestCode == 990) {
            viewModel.loadDrariVio()
        }
    }

    /**
     * Always returns false after resetting the navigator and undoing the status bar change made in
     * onCreateView.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigator.showEmptyState()
        restoreStatusBar()
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.core_menu_info_blue, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status bar is enabled before the base view is built; onBackPressed undoes this with
        // restoreStatusBar.
        enableStatusBar()

        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This is saved before any brightness change so that pause and hide can restore it.
        originalBrightness = this.requireActivity().window.attributes.screenBrightness
        setHasOptionsMenu(true)
        // At this point binding must already hold the value set by createBinding; otherwise the
        // lateinit read throws.
        binding.viewModel = viewModel

        viewModel.loadLoyaltyStatus()
        viewModel.loadDrariVio()
        viewModel.loadMealRecipesToggle()

        // Observers are attached after the first three loads start and before loadCardDetails.
        observeViewModel(viewModel)
        viewModel.loadCardDetails()

        // When arguments exist, a parcelled Loyalty is used directly if present, and otherwise the
        // view model observes loyalty. Without arguments it always observes.
        arguments?.let {
            val loyalty: Loyalty? = BundleCompat.getParcelable(
                it,
                "be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.my_loyalty_content",
                Loyalty::class.java
            )
            loyalty?.let { loyalty ->
                viewModel.setLoyalty(loyalty)
            } ?: run {
                viewModel.observeLoyalty()
            }
            // The tab navigation string is stored as plusCardNumber and also shown as the card
            // number.
            it.getString("be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.tab_navigation")?.let { tabNavigation ->
                viewModel.plusCardNumber = tabNavigation
                viewModel.navigator.showCardNumber(tabNavigation)
            }
            it.getString("be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.telvivia_url")?.let { url ->
                viewModel.navigator.showSubtitle(url)
            }
            // Bundle.getBoolean returns false for an absent key, so isCardExpired defaults to
            // false.
            viewModel.isCardExpired = it.getBoolean("be.dralera.feature.telvivia.fenvorix.is.inside.bottom.navigation")
        } ?: run {
            viewModel.observeLoyalty()
        }

        // The ClickableSpan in the disclaimer only receives taps when LinkMovementMethod is set.
        binding.disclaimer.movementMethod = LinkMovementMethod.getInstance()

        val resource: String = getString(R.string.my_plus_card_disclaimer_text)
        val markedText: String = getString(R.string.my_plus_card_disclaimer_highlight)
        val linkColor = requireContext().getColor(R.color.blue_600)

        // For example, the text "Read terms here" with the highlight "terms" gives start 5 and end
        // 10, so both spans cover indices 5 to 9. If the highlight is absent, indexOf returns -1
        // and plain text is shown.
        val start = resource.indexOf(markedText)
        val end = start + markedText.length
        if (start != -1) {
            val spannable = SpannableString(resource)
            val clickableSpan = DisclaimerSpan(linkColor, viewModel)
            // With INCLUSIVE_EXCLUSIVE, text inserted at start joins the span, but text inserted
            // at end does not.
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannable.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.disclaimer.text = spannable
        } else {
            binding.disclaimer.text = resource
        }

        // errorMessage values become the toolbar title. The value is also kept in title so that
        // toolbarTitle returns the latest one.
        viewModel.errorMessage.observeNonNull(viewLifecycleOwner) {
            title = it
            binding.toolbar.title = title
        }
        viewModel.snackbarMessageEvents.observeNonNull(viewLifecycleOwner) { message ->
            val snackbarShow = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            // The fixed 4000 ms replaces the LENGTH_LONG duration.
            snackbarShow.duration = 4000
            // maxLines is lifted so that long messages are not cut off. The !! throws if the
            // snackbar layout has no snackbar_text view.
            snackbarShow.view.findViewById<TextView>(R.id.snackbar_text)!!.maxLines =
                Int.MAX_VALUE
            snackbarShow.show()
        }
        // These messages use a plain LENGTH_LONG snackbar with its default line limit.
        viewModel.telviviaMessageEvents.observeNonNull(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }

        return view
    }

    /**
     * When shown and not hidden, the screen goes to full brightness. When hidden, the brightness
     * saved in onCreateView is restored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            if (!isHidden) {
                val layoutParams = requireActivity().window.attributes.apply {
                    screenBrightness = 1.0f
                }
                // The attributes must be reassigned to the window; changing the returned object
                // alone does not apply the brightness.
                requireActivity().window.attributes = layoutParams
            }
        } else {
            val layoutParams = requireActivity().window.attributes.apply {
                screenBrightness = originalBrightness
            }
            requireActivity().window.attributes = layoutParams
        }
    }

    /**
     * Only the info item is handled. It calls loadBarcode with the info title and key and consumes
     * the event; every other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.core_action_menu_info) {
            viewModel.loadBarcode(
                R.string.my_plus_card_web_view_info_title,
                "PLUS-CARD-INFO"
            )
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // The saved brightness is always restored here, whether the fragment is visible or not.
        val layoutParams = requireActivity().window.attributes.apply {
            screenBrightness = originalBrightness
        }
        requireActivity().window.attributes = layoutParams
    }

    override fun onResume() {
        super.onResume()
        // Full brightness is applied only when the fragment is visible, matching onHiddenChanged,
        // so a hidden fragment does not brighten the screen.
        if (!isHidden) {
            val layoutParams = requireActivity().window.attributes.apply {
                screenBrightness = 1.0f
            }
            requireActivity().window.attributes = layoutParams
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is inflated without attaching it to the container. The binding is kept for
        // toolbar and view access.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_plus_card,
            container,
            false
        )
        return binding
    }

    override fun injectDependencies() {
        // A null activity or an application that is not a BaseApplication makes this cast throw.
        val applicationContext = activity?.application as BaseApplication
        val baseComponent = applicationContext.baseComponent
        // Every interface below is cast from the same provisionComponent. A ClassCastException is
        // thrown if it does not implement one of them.
        val featureProvider = applicationContext.provisionComponent as FeatureProvider
        val configProvider = applicationContext.provisionComponent as ConfigProvider
        val contentConsumerProvider = applicationContext.provisionComponent as SessionSource
        val componentProvider = applicationContext.provisionComponent as ComponentProvider
        val offerSource = applicationContext.provisionComponent as OfferSource
        val screenDependencies = applicationContext.provisionComponent as ScreenDependencies
        val storageProvider = applicationContext.provisionComponent as StorageProvider
        val sdkComponent = applicationContext.provisionComponent as SdkManager.SdkComponent
        val optionalFactorProvider = applicationContext.provisionComponent as AppOpsProvider
        val dependencyProvider = applicationContext.provisionComponent as ApiDependencyProvider
        val userProvider = applicationContext.provisionComponent as UserProvider
        val booleanReaderProvider = applicationContext.provisionComponent as BooleanReaderProvider

        val appDependencies = PlusCardComponentImpl(
            baseComponent,
            configProvider,
            featureProvider, contentConsumerProvider,
            componentProvider,
            offerSource, screenDependencies, storageProvider, sdkComponent, dependencyProvider, booleanReaderProvider,
            userProvider
        )
        // The component is stored for get(), and the view model factory is assigned, which the
        // lazy viewModel depends on.
        component = appDependencies
        log = NoOpLogger()
        appDependencies.viewModelFactories.get().also { viewModelFactory = it }
        nestedNavigationHolder = configProvider.getConfig()
        NoOpLogger()
    }

    /**
     * This is the clickable part of the highlighted disclaimer phrase. Tapping it calls
     * loadBarcode with the disclaimer title and key.
     */
    class DisclaimerSpan(
        private val color: Int,
        private val viewModel: PlusCardViewModel
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            viewModel.loadBarcode(
                R.string.my_plus_card_web_view_disclaimer_title,
                "PLUS-CARD-DISCLAIMER"
            )
        }

        /**
         * Removes the default link underline and draws the text in the given colour; the bold
         * comes from the separate StyleSpan.
         */
        override fun updateDrawState(paint: TextPaint) {
            paint.isUnderlineText = false
            paint.color = color
        }
    }
}
