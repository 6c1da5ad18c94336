/*
 * A predicate that is true for the title item whose code equals the title code stored in the
 * account given at construction.
 */
package accountdetails

import account.FullUserInfo
import parcel.title.TitleItem2

internal class TitleItemMatcher(private val accountDetails: FullUserInfo) : (TitleItem2) -> Boolean {

    override fun invoke(titleItem: TitleItem2): Boolean {
        return titleItem.code == accountDetails.titleCode
    }
}
