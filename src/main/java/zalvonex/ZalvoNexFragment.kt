/*
 * Builds the terms-confirmation screen: it binds the layout to ZalvoNexViewModel, sends checkbox
 * changes into the view model, and turns the terms-of-service and privacy-policy phrases of the
 * checkbox text into tappable links. The view model comes lazily from the factory set in
 * injectDependencies. Each event from the view model waits for window focus before starting the
 * navigator, and a screen view is tracked on every view creation.
 */
package zalvonex

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.StatusBarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.fenvorix.R
import databinding.FragmentWifiConfirmationBinding
import events.ScreenViewEvent
import extensions.doOnWindowFocused
import app.binding.combine.observeNonNull
import app.module.NoOpLogger

class ZalvoNexFragment : StatusBarFragment() {
    lateinit var binding: FragmentWifiConfirmationBinding

    /**
     * Must not be read before injectDependencies has set viewModelFactory, since the provider is
     * built on first access.
     */
    val viewModel: ZalvoNexViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ZalvoNexViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // requireArguments throws when the fragment has no arguments; a missing key reads as
        // false.
        val insideBottomNav = requireArguments()
            .getBoolean("be.dralera.feature.ibiza.fenvorix.feature.ibiza.wifi_confirmation.is_inside_bottom_nav")
        model.navigator.setBottomNavVisible(insideBottomNav)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        statusBarStyled = true
        statusBarColor = R.color.blue_200
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is a lateinit set only in createBinding, so that must have run by here or this
        // access throws.
        binding.setViewModel(viewModel)
        observeViewModel(viewModel)
        // Kind 0 makes the dispatcher cast this fragment and write each checked value into
        // checkedState.
        binding.termsCheckbox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))
        val linkColor = requireContext().getColor(R.color.blue_500)
        // Without this movement method the clickable spans set below receive no taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        var text: CharSequence = getString(R.string.terms_and_conditions_checkbox)
        val termsOfService = getString(R.string.terms_and_conditions_terms_of_service_component)
        val termsViewModel = viewModel
        val termsStart = text.indexOf(termsOfService)
        // Example: a 16-character phrase found at index 13 spans 13 to 29; when absent, start is
        // -1 and this end is never used.
        val termsEnd = termsOfService.length + termsStart
        if (termsStart != -1) {
            val spannable = SpannableString(text)
            spannable.setSpan(TermsClickableSpan(linkColor, termsViewModel), termsStart, termsEnd, 17)
            text = spannable
        }
        val privacyPolicy = getString(R.string.terms_and_conditions_privacy_policy_component)
        val privacyViewModel = viewModel
        val privacyStart = text.indexOf(privacyPolicy)
        val privacyEnd = privacyPolicy.length + privacyStart
        if (privacyStart != -1) {
            // Built from text, which may already carry the terms span, so both links remain when
            // both phrases are found.
            val spannable = SpannableString(text)
            spannable.setSpan(PrivacyPolicyClickableSpan(linkColor, privacyViewModel), privacyStart, privacyEnd, 17)
            text = spannable
        }
        binding.termsText.text = text
        // Each delivered event adds another focus callback, so the navigator starts only once the
        // activity window has focus.
        viewModel.eventsLiveData.observeNonNull(viewLifecycleOwner) {
            requireActivity().window.decorView.doOnWindowFocused(WindowFocusedHandler(this))
        }
        viewModel.analyticsTracker.track(ScreenViewEvent(1), null)
        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflated = FragmentWifiConfirmationBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated
    }

    // Wires the view model's dependencies from the application components.
    override fun injectDependencies() {
        // Throws when the fragment has no activity or the application is not a BaseApplication,
        // because the cast result cannot be null.
        val application = activity?.application as BaseApplication
        // The feature graph hands out the application's view model factory, which builds
        // ZalvoNexViewModel.
        val component = ZalvoNexComponent(application.baseComponent)
        log = NoOpLogger()
        viewModelFactory = component.viewModelFactoryProvider.get()
    }
}
