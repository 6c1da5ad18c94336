/*
 * Writes the serialized onboarding state string to local storage under one fixed key.
 */
package app.loyalty.onboarding

class OnboardingStateSaver(val repository: OnboardingRepositoryImpl) :
    (String?) -> Unit {

    override fun invoke(jsonData: String?) {
        repository.localStorage.setString("be.dralera.my.loyalty.onboarding.data", jsonData)
    }
}
