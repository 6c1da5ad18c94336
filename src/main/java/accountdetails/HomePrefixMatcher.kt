/*
 * A predicate that is true for the phone prefix item whose code equals the home number code of the
 * account given at construction.
 */
package accountdetails

import account.FullUserInfo
import phone.prefix.PhonePrefixItem

internal class HomePrefixMatcher(private val accountDetails: FullUserInfo) : (PhonePrefixItem) -> Boolean {

    override fun invoke(item: PhonePrefixItem): Boolean {
        return item.phoneCode == accountDetails.homeNumberCode
    }
}
