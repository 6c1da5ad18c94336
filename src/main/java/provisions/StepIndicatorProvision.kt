package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding intro presenter; the step indicator drawable itself is chosen by the step binding from the step's position in the flow.
 */
class StepIndicatorProvision @Inject constructor()
