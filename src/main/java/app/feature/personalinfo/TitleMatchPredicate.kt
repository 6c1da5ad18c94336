/*
 * Predicate that accepts the title item whose code equals the user's stored titleCode. The title
 * and ignoreRegistered arguments can turn matching off.
 */
package app.feature.personalinfo

import account.MyAccountInitalData as MyAccountInitialData
import be.dralera.core.model.retrofit.response.common.TitleItem

internal class TitleMatchPredicate(
    private val formState: MyAccountInitialData,
    private val title: String,
    private val ignoreRegistered: Boolean,
) : Function1<TitleItem, Boolean> {

    override fun invoke(titleItem: TitleItem): Boolean {
        // a "registered" title matches nothing unless ignoreRegistered is set
        return if (title == "registered" && !ignoreRegistered)
            // For example, title "registered" with ignoreRegistered false rejects every item,
            // while with true the item whose code equals titleCode matches.
            false
        else formState.userInfo.titleCode.let { code -> titleItem.code == code }
    }
}
