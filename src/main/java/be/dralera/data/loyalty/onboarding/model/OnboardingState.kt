package be.dralera.data.loyalty.onboarding.model

/**
 * Holds the passed flag and the onboarding action and step; as a data class, two instances are
 * equal exactly when all three match.
 */
data class OnboardingState(
    val isPassed: Boolean = false,
    // The onboarding action code: 1 joins the loyalty programme, 2 is the registered member flow.
    val loyaltyOnBoardingAction: Int = 0,
    // Name of the step to show, e.g. "MEMBERSHIP" or "GET_REWARDED"; empty for the initial step.
    val nextStep: String = ""
) {
    constructor(loyaltyOnBoardingAction: Int, nextStep: String) : this(false, loyaltyOnBoardingAction, nextStep)

    // The footer reads the action code as the flow type; 2 opens the next link instead of
    // navigating to it.
    val flowType: Int get() = loyaltyOnBoardingAction

    // The step binding reads the action code as code and the step name as step.
    val code: Int get() = loyaltyOnBoardingAction
    val step: String get() = nextStep
}
