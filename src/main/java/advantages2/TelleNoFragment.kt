/*
 * Builds a membership advantages screen that assembles its own dependency graph, view model and
 * toolbar title. injectDependencies gathers provision components from the application into a
 * TelleNoComponentImpl. That component's view model factory backs the lazily created
 * TelleNoViewModel, which the data binding, the three tier link texts and the onStart analytics
 * call all use. onCreate passes a nesting flag from the arguments to the navigator, and
 * onViewCreated wires each tier's link to a page key before loading status.
 */
package advantages2

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import analytics.TelleNoBundleOpened
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.membership.details.R
import bindings.FragmentTelleNoBinding
import app.di13.Provider2
import address.manage.TelleNoComponent
import address.manage.TelleNoComponentImpl
import address.manage.TelleNoProvisionComponent
import localization.LocalizedStrings
import app.module.NoOpLogger
import app.offers.source.OfferSource
import dagger.internal.Preconditions
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.synorio.contract.ScreenDependencies
import app.session2.SessionSource

internal class TelleNoFragment : ToolbarFragment(), Provider2<Any> {

    private lateinit var binding: FragmentTelleNoBinding
    private lateinit var component: TelleNoComponent
    /**
     * Created on first access through viewModelFactory, which only injectDependencies assigns, so
     * that method must run before onCreate, createBinding or any other reader touches this
     * property.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TelleNoViewModel::class.java)
    }

    private val bundleTitle: String by lazy {
        LocalizedStrings.resourceString(R.string.advantages_bundle_title, resources)
    }

    /**
     * Inflates without attaching to the container and casts to FragmentTelleNoBinding, so a layout
     * that generates another binding class makes the cast throw ClassCastException. Tying the
     * binding to viewLifecycleOwner stops its observers with the view rather than with the
     * fragment.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflated: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_advantages, container, false, null)
        binding = inflated as FragmentTelleNoBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding
    }

    override fun injectDependencies() {
        // For a detached fragment the safe call yields null, and casting that null to the non-null
        // BaseApplication throws, so this must run only while attached.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        val configProvider = application.getProvisionComponent<ConfigProvider>()
        val telleNoProvider = application.getProvisionComponent<TelleNoProvisionComponent>()
        val sessionSource = application.getProvisionComponent<SessionSource>()
        val screenDependencies = application.getProvisionComponent<ScreenDependencies>()
        application.getProvisionComponent<StorageProvider>()
        val offerSource = application.getProvisionComponent<OfferSource>()
        val advantagesComponent = TelleNoComponentImpl(
            baseComponent,
            telleNoProvider,
            configProvider,
            sessionSource,
            screenDependencies,
            offerSource
        )
        component = advantagesComponent
        log = NoOpLogger()
        viewModelFactory = advantagesComponent.viewModelFactoryProvider.get()
        val holder = configProvider.getConfig()
        // Throws a NullPointerException when the config provider returns null, instead of storing
        // null in nestedNavigationHolder.
        Preconditions.checkNotNullFromComponent(holder)
        nestedNavigationHolder = holder
        NoOpLogger()
    }

    /**
     * Hands out the component built in injectDependencies; because component is lateinit, a call
     * before injection throws UninitializedPropertyAccessException.
     */
    override fun get(): Any {
        return component
    }

    /**
     * Reads binding, so this getter is valid only after createBinding has run.
     */
    override val toolbar: Toolbar get() = binding.toolbar
    override val toolbarTitle: String get() = bundleTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments, while
        // a missing key makes getBoolean return false, so the screen is treated as not nested.
        val inside = requireArguments()
            .getBoolean("be.dralera.feature.membership.details.feature.telleno.is_inside_bottom_navigation")
        viewModel.navigator.setNested(inside)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        prepareView()
        return super.onCreateView(inflater, container, savedInstanceState).also {
            observeViewModel(viewModel)
        }
    }

    /**
     * Resolves the localized toolbar title before the view is built, so the toolbar set up by the
     * superclass reads a ready string.
     */
    private fun prepareView() {
        bundleTitle
    }

    override fun onStart() {
        super.onStart()
        viewModel.analyticsTracker.execute(TelleNoBundleOpened(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Premium maps to "P3", personal to "P2" and basic to "P1", and a tap anywhere on each
        // text calls showPageByKey with its key.
        bindLinkText(
            view = binding.premiumLayout.moreInfoText,
            text = R.string.choose_membership_premium_more_info_text,
            linkText = R.string.choose_membership_premium_more_info_link_text,
            onLinkClickListener = { viewModel.showPageByKey("P3") }
        )
        bindLinkText(
            view = binding.personalLayout.extraText,
            text = R.string.choose_membership_personal_more_info_text,
            linkText = R.string.choose_membership_personal_more_info_link_text,
            onLinkClickListener = { viewModel.showPageByKey("P2") }
        )
        bindLinkText(
            view = binding.basicLayout.detailsText,
            text = R.string.choose_membership_basic_more_info_text,
            linkText = R.string.choose_membership_basic_more_info_link_text,
            onLinkClickListener = { viewModel.showPageByKey("P1") }
        )

        viewModel.loadStatus(0)
    }

    /**
     * Styles the first occurrence of the localized link text inside the localized full text. For
     * "Read more here" with link text "here", indexOf gives 10 and linkEnd 14, so characters 10 to
     * 13 get the colour, bold and underline spans. If the link text is absent, indexOf returns -1
     * and the text is shown without spans. The click action sits on the whole TextView, not on the
     * span.
     */
    private fun bindLinkText(view: TextView, @StringRes text: Int, @StringRes linkText: Int, onLinkClickListener: () -> Unit) {
        val linkColor = requireContext().getColor(R.color.default_text_color_v2)

        view.movementMethod = LinkMovementMethod.getInstance()
        view.setOnClickListener { onLinkClickListener() }
        view.text = LocalizedStrings.fragmentString(text, this).let { fullText ->
            val linkTextPlain = LocalizedStrings.fragmentString(linkText, this)
            val linkStart = fullText.indexOf(linkTextPlain)
            val linkEnd = linkStart + linkTextPlain.length

            if (linkStart != -1) {
                SpannableString(fullText).apply {
                    setSpan(LinkColorSpan(linkColor), linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(UnderlineSpan(), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                fullText
            }
        }
    }

    /**
     * Only draws the link: onClick does nothing, and updateDrawState replaces ClickableSpan's
     * default look without calling super. It turns the underline off and applies the given colour,
     * so the visible underline comes only from the separate UnderlineSpan.
     */
    private class LinkColorSpan(private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) = Unit

        override fun updateDrawState(paint: TextPaint) {
            paint.isUnderlineText = false
            paint.color = color
        }
    }
}
