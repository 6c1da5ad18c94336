/*
 * Bundles reference data, the full user profile, string rules and a minimum timestamp.
 */
package account

import be.dralera.core.model.reference.RefDataItems

data class MyAccountInitalData(
    val refDataItems: RefDataItems,
    val userInfo: FullUserInfo,
    val rules: Map<String, String>,
    val minTimeStamp: Long
)
