package be.dralera.data.loyalty.onboarding.model

/**
 * Holds one flag; as a data class, two instances are equal exactly when isPassed matches.
 */
data class OnboardingState(val isPassed: Boolean)
