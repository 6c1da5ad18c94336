package app.loyalty.onboarding

import kw0.k_2
import pw0.s_2

interface OnboardingRepository {
    /**
     * Emits whether onboarding has been passed, derived from stored JSON.
     */
    fun observePassed(): s_2<String, Boolean>
    /**
     * Marks onboarding as passed and persists it.
     */
    fun completeOnboarding(): k_2<String>
}
