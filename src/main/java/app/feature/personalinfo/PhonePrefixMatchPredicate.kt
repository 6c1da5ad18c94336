/*
 * Predicate that accepts a phone prefix item whose phoneCode equals the phonePrefix stored in the
 * given account data's user info.
 */
package app.feature.personalinfo

import account.MyAccountInitalData as MyAccountInitialData
import phone.prefix.PhonePrefixItem

internal class PhonePrefixMatchPredicate(
    private val formState: MyAccountInitialData,
) : Function1<PhonePrefixItem, Boolean> {

    override fun invoke(phonePrefixItem: PhonePrefixItem): Boolean {
        return formState.userInfo.phonePrefix.let { phone -> phonePrefixItem.phoneCode == phone }
    }
}
