/*
 * Extracts the user's first name, which may be null.
 */
package home2

import account.GeneralUserInfo

internal object ResponseExtractor : (GeneralUserInfo) -> String? {
    override fun invoke(it: GeneralUserInfo) = it.firstName
}
