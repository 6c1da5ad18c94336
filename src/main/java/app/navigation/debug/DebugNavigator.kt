/*
 * Debug screen navigation: open a tab by index, or pass on user info.
 */
package app.navigation.debug

import account.GeneralUserInfo

interface DebugNavigator {
    fun openTab(tabIndex: Int)
    fun openGeneralInfo(generalInfo: GeneralUserInfo)
}
