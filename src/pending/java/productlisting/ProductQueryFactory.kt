/*
 * Builds a LaunchPair from the login flag and language plus the category code fixed at
 * construction; note that the constructor takes language before the login flag.
 */
package productlisting

import kotlin.jvm.internal.Lambda

class ProductQueryFactory(private val categoryCode: String) :
    Lambda<AccountDetailsInteractor.LaunchPair>(2), Function2<Boolean, String, AccountDetailsInteractor.LaunchPair> {

    override fun invoke(isLoggedIn: Boolean, language: String): AccountDetailsInteractor.LaunchPair {
        return AccountDetailsInteractor.LaunchPair(language, isLoggedIn, categoryCode)
    }
}
