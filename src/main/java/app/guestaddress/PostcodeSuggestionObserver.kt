/*
 * Posts the first prefix item's phone code as the form's country code, so the list must not be
 * empty.
 */
package app.guestaddress

import phone.prefix.PhonePrefixItem

class PostcodeSuggestionObserver(val fragment: YourDetailsFragment) :
    (List<PhonePrefixItem>) -> Unit {
    override fun invoke(selection: List<PhonePrefixItem>) {
        fragment.detailsViewModel.stateHolder.countryCode.postValue(
            selection[0].phoneCode
        )
    }
}
