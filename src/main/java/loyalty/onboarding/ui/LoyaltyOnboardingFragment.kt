/*
 * Hosts the first onboarding screen. It reads an action code from the arguments and uses it to
 * choose the initial-step layout, the next-button text and the close-button visibility; it also
 * turns two phrases of the legal text into tappable links. Code 2 selects the registered-member
 * variants and code 1 the join-now variants. injectDependencies must run before the lazy presenter
 * is read, and createBinding must set binding before onCreateView uses it. The nested span classes
 * fetch a legal page URL off the main thread and pass the result to the presenter's navigation or
 * error handlers.
 */
package loyalty.onboarding.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.feature.loyalty.onboarding.R
import checks.ComponentChecks
import compat.getParcelableCompat
import databinding.LoyaltyOnboardingBinding
import address.manage.LoyaltyOnboardingComponent
import injector.createProvisionComponents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.localization.SydalioViews.localizedString
import app.module.NoOpLogger
import be.dralera.data.loyalty.onboarding.model.OnboardingState
import app.navigation16.LinkNavigation
import provider.ComponentProvider
import onboarding.tracking.JoinNowOpened
import onboarding.tracking.NewProgramOpened
import onboarding.ui.OnboardingFooterPresenter
import onboarding.ui.OpenLegalPageAction
import viewmodel.OpenTermsAction
import viewmodel.PrivacyPolicyHandler
import viewmodel.TermsErrorHandler

class LoyaltyOnboardingFragment : BaseFragment(), ComponentProvider {

    /**
     * Set in injectDependencies and returned by getComponent; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var loyaltyOnboardingComponent: LoyaltyOnboardingComponent

    /**
     * Assigned in createBinding; CloseButtonInflateListener also reads it to toggle the close
     * button.
     */
    lateinit var binding: LoyaltyOnboardingBinding

    /**
     * Built on first access and then cached, so the argument check and the opened event run once
     * per fragment instance; viewModelFactory must already be set by then.
     */
    val viewModel: OnboardingFooterPresenter by lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingFooterPresenter::class.java]

        // Only codes 1 and 2 are supported; 2 is the registered member onboarding
        val code = arguments?.getInt("loyalty.onboarding.action.code", -1)
        // getInt yields -1 when the key is missing, which throws below; code is null only when the
        // fragment has no arguments, and then onboardedUserState is not set here.
        if (code != null) {
            if (code == 1 || code == 2) {
                viewModel.onboardedUserState = OnboardingState(
                    loyaltyOnBoardingAction = code,
                    nextStep = ""
                )
                // Reads back the code just stored: 2 tracks NewProgramOpened and 1 tracks
                // JoinNowOpened.
                if (viewModel.onboardedUserState.loyaltyOnBoardingAction == 2) {
                    viewModel.track(NewProgramOpened(0))
                } else {
                    viewModel.track(JoinNowOpened(0))
                }
            } else {
                throw IllegalArgumentException(
                    "The action code: $code isn't supported. " +
                        "See all available codes in LoyaltyOnBoardingAction"
                )
            }
        }

        viewModel
    }

    override fun getComponent(): LoyaltyOnboardingComponent {
        return loyaltyOnboardingComponent
    }

    /**
     * Always consumes the back press; with code 1 it finishes through the presenter, and with code
     * 2 the press does nothing.
     */
    override fun onBackPressed(): Boolean {

        if (viewModel.onboardedUserState.loyaltyOnBoardingAction != 2) {
            viewModel.onFinishClicked()
        }

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be set by the time this call returns, since the lines below read it.
        val bindedView = super.onCreateView(inflater, container, savedInstanceState)
        // Code 2 picks the member layout, which makes CloseButtonInflateListener hide the close
        // button; code 1 picks the join-now layout, which shows it.
        val layoutId = if (viewModel.onboardedUserState.loyaltyOnBoardingAction == 2) {
            R.layout.loyalty_member_onboarding_initial_step
        } else {
            R.layout.loyalty_onboarding_initial_step
        }
        val initialStepStubListener = CloseButtonInflateListener(this, layoutId)

        // The listener is attached before inflate() because ViewStub calls it during inflation;
        // both steps are skipped when the proxy no longer holds a stub.
        binding.initialStepStub.run {
            if (viewStub != null) {
                setOnInflateListener(initialStepStubListener)
            }
            viewStub?.run {
                layoutResource = layoutId
                inflate()
            }
        }

        val nextButtonTextResId = if (viewModel.onboardedUserState.loyaltyOnBoardingAction == 2) {
            R.string.mykonos_button_registered_loyalty_onboarding_initial_step_to_next_step
        } else {
            R.string.mykonos_button_loyalty_onboarding_initial_step_to_next_step
        }
        binding.buttonNext.text = localizedString(nextButtonTextResId, resources)

        // Target for the next step, read from the arguments; it is null when the fragment has no
        // arguments.
        viewModel.selection = arguments?.getParcelableCompat(
            "be.dralera.feature.loyalty.onboarding.loyalty.onboarding.fragment.nextLinkNavigation",
            LinkNavigation::class.java
        )

        return bindedView
    }

    /**
     * Inflates the fragment layout, stores it in binding and hands the presenter to the layout,
     * then rewrites the legal text with clickable spans.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val loyaltyOnboardingFragmentBinding = DataBindingUtil.inflate<LoyaltyOnboardingBinding>(
            inflater,
            R.layout.fragment_loyalty_onboarding,
            container,
            false,
        )
        binding = loyaltyOnboardingFragmentBinding
        loyaltyOnboardingFragmentBinding.viewModel = this.viewModel
        val legalTextView = loyaltyOnboardingFragmentBinding.legalText
        legalTextView.movementMethod = LinkMovementMethod.getInstance()
        // Starts from the text the layout set; each block below replaces it only when its phrase
        // is found.
        var legalText = legalTextView.text

        // Terms
        val clickableTermsText = localizedString(R.string.mykonos_label_loyalty_onboarding_initial_step_terms_and_conds, legalTextView.resources)
        val termsSpan = TermsSpan(legalTextView.context.getColor(R.color.white), viewModel)
        // Example: a 5-character phrase found at index 9 gives spans over 9 until 14, the end
        // being exclusive; when indexOf returns -1 the computed end is unused and no span is set.
        val termsStart = legalText.indexOf(clickableTermsText)
        val termsEnd = clickableTermsText.length + termsStart
        if (termsStart != -1) {
            legalText = SpannableString(legalText).apply {
                setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Privacy Policy
        val clickablePrivacyPolicyText = localizedString(R.string.mykonos_label_loyalty_onboarding_initial_step_privacy_policy, legalTextView.resources)
        val privacyPolicySpan = PrivacyPolicySpan(legalTextView.context.getColor(R.color.white), viewModel)
        val privacyPolicyStart = legalText.indexOf(clickablePrivacyPolicyText)
        val privacyPolicyEnd = clickablePrivacyPolicyText.length + privacyPolicyStart
        if (privacyPolicyStart != -1) {
            // Wrapping again keeps the terms spans, because SpannableString copies the spans of a
            // Spanned source.
            legalText = SpannableString(legalText).apply {
                setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Taps reach the ClickableSpans only because LinkMovementMethod was set on this view
        // above.
        legalTextView.text = legalText
        return loyaltyOnboardingFragmentBinding
    }

    /**
     * Must run before viewModel is first read, since the lazy lookup uses viewModelFactory; the
     * router is null-checked before it is stored.
     */
    override fun injectDependencies() {
        val component = createProvisionComponents(this)
        loyaltyOnboardingComponent = component
        log = NoOpLogger()
        viewModelFactory = component.viewModelFactoryProvider.get()
        val nestedNavigationRouter = component.appComponent.nestedNavigationRouter()
        ComponentChecks.checkNotNullFromComponent(nestedNavigationRouter)
        nestedNavigationHolder = nestedNavigationRouter
    }

    /**
     * Link span for the terms phrase: it draws in the given color and hands taps to the
     * presenter's legal repository.
     */
    class TermsSpan(
        private val color: Int,
        private val presenter: OnboardingFooterPresenter
    ) : ClickableSpan() {
        /**
         * Fetches the terms URL on the io scheduler and delivers the result on the main thread to
         * OpenTermsAction, or failures to TermsErrorHandler. The subscription is kept in the
         * presenter's disposables.
         */
        override fun onClick(view: View) {
            presenter.disposables.add(
                presenter.interactor.legalRepository.getLegalUrl("termsandconditions")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        OpenTermsAction(presenter.navigation)::invoke,
                        TermsErrorHandler(presenter)::invoke
                    )
            )
        }

        /**
         * Overrides ClickableSpan's default link look: this span draws no underline and uses the
         * given color instead of the link color.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.run {
                isUnderlineText = false
                color = this@TermsSpan.color
            }
        }
    }

    /**
     * Same flow as TermsSpan, but for the privacy page key; success goes to OpenLegalPageAction
     * and failures to PrivacyPolicyHandler.
     */
    class PrivacyPolicySpan(private val color: Int, private val presenter: OnboardingFooterPresenter) : ClickableSpan() {
        override fun onClick(view: View) {
            presenter.disposables.add(
                presenter.interactor.legalRepository.getLegalUrl("pluscardprivacy")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        OpenLegalPageAction(presenter.navigation)::invoke,
                        PrivacyPolicyHandler(presenter)::invoke
                    )
            )
        }

        /**
         * Same styling rule as TermsSpan.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.run {
                isUnderlineText = false
                color = this@PrivacyPolicySpan.color
            }
        }
    }
}
