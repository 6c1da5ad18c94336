/*
 * Ignores its string argument, posts null to postcodeCheckLiveData only while showPostcodeError is
 * set, then clears that flag.
 */
package app.deliverymethod.viewmodel

class ResetFlagLambda(val owner: ChooseDeliveryMethodViewModel) : (String?) -> Unit {

    override fun invoke(s: String?) {
        if (owner.showPostcodeError) {
            owner.postcodeCheckLiveData.postValue(null)
        }
        owner.showPostcodeError = false
    }
}
