/*
 * Decides from stored string data whether onboarding was passed, by parsing it into an
 * OnboardingState through the repository's reader.
 */
package app.loyalty.onboarding

import be.dralera.data.loyalty.onboarding.model.OnboardingState

class OnboardingPassedChecker(val repository: OnboardingRepositoryImpl) :
    (String) -> Boolean {

    override fun invoke(jsonData: String): Boolean {
        // Blank or whitespace-only data counts as not passed and is never parsed.
        return if (jsonData.isBlank()) {
            false
        } else {
            val state = repository.jsonReader.fromJson(jsonData, OnboardingState::class.java) as OnboardingState
            state.isPassed
        }
    }
}
