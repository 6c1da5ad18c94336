/*
 * Shows one later onboarding step. It takes an OnboardingState from the arguments and stores it on
 * the intro presenter. It then picks a step layout from nextStep and the action code, and inflates
 * that layout into a stub. StepInflateListener runs on that inflation to track the step and bind
 * its views. Without a state argument nothing is inflated, and injectDependencies must run before
 * viewModel is first read.
 */
package loyalty.onboarding.ui

import android.os.Bundle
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
import databinding.LoyaltyOnboardingStepBinding
import address.manage.LoyaltyOnboardingComponent
import injector.createProvisionComponents
import app.module.NoOpLogger
import be.dralera.data.loyalty.onboarding.model.OnboardingState
import provider.ComponentProvider
import onboarding.ui.OnboardingIntroPresenter

internal class LoyaltyOnboardingStepFragment : BaseFragment(), ComponentProvider {

    /**
     * Set in injectDependencies and returned by getComponent.
     */
    lateinit var loyaltyOnboardingComponent: LoyaltyOnboardingComponent

    /**
     * Lazy, so viewModelFactory from injectDependencies must be set before first access.
     */
    val viewModel: OnboardingIntroPresenter by lazy {
        ViewModelProvider(this, viewModelFactory)[OnboardingIntroPresenter::class.java]
    }
    lateinit var binding: LoyaltyOnboardingStepBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Fills the lateinit field that onCreateView reads right after the base call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_onboarding_step, container, false)
        binding.viewModel = viewModel
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindedView = super.onCreateView(inflater, container, savedInstanceState)
        // No arguments, or no state argument, skips the whole block and leaves the stub
        // uninflated.
        arguments?.getParcelableCompat("state", OnboardingState::class.java)?.let { state ->
            viewModel.state = state
            binding.stepStub.run {
                // Attached before inflate() so the listener runs during inflation; it receives the
                // same state object stored on the presenter.
                setOnInflateListener(StepInflateListener(this@LoyaltyOnboardingStepFragment, state))
                viewStub?.run {
                    // 2 is the registered member onboarding
                    val isOfRegisteredProfile = viewModel.state.loyaltyOnBoardingAction == 2
                    // Code 2 with MEMBERSHIP gives the member membership layout, while code 1 with
                    // MEMBERSHIP throws, as does code 2 with ACCESS_BENEFITS. FINGERTIPS uses one
                    // layout for both codes, and any unknown step throws before inflation.
                    layoutResource = when (val nextStep = viewModel.state.nextStep) {
                        "FINGERTIPS" -> {
                            if (isOfRegisteredProfile) R.layout.loyalty_onboarding_step_fingertips
                            else R.layout.loyalty_onboarding_step_fingertips
                        }
                        "GET_REWARDED" -> {
                            if (isOfRegisteredProfile) R.layout.loyalty_member_onboarding_step_get_rewarded
                            else R.layout.loyalty_onboarding_step_get_rewarded
                        }
                        "MEMBERSHIP" -> {
                            if (isOfRegisteredProfile) R.layout.loyalty_member_onboarding_step_membership
                            else throw IllegalArgumentException("The step $nextStep is not supported")
                        }
                        "ACCESS_BENEFITS" -> {
                            if (isOfRegisteredProfile) throw IllegalArgumentException("The step $nextStep is not supported")
                            else R.layout.loyalty_onboarding_step_access_benefits
                        }
                        else -> throw IllegalArgumentException("The step $nextStep is not supported")
                    }
                    inflate()
                }
            }
        }

        return bindedView
    }

    /**
     * Stores the component, a no-op logger and the factory, then stores the router after its null
     * check.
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

    override fun getComponent(): LoyaltyOnboardingComponent {
        return loyaltyOnboardingComponent
    }
}
