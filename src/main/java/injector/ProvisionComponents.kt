package injector

import address.manage.LoyaltyOnboardingComponent
import androidx.fragment.app.Fragment
import be.dralera.core.platform.BaseApplication

/**
 * Builds the loyalty onboarding graph for a screen from its application's component. The screen
 * must be attached; a detached one has no activity and this throws.
 */
fun createProvisionComponents(fragment: Fragment): LoyaltyOnboardingComponent {
    val application = fragment.requireActivity().application as BaseApplication
    return LoyaltyOnboardingComponent(application.baseComponent)
}
