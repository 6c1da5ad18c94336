/*
 * Builds the loyalty navigation bar title from the user's first name, substituting an empty string
 * when the first name is null.
 */
package app.loyalty10

import be.dralera.feature.ibiza.fenvorix.R
import be.dralera.feature.user.model.response.FullUserData

class LoyaltyTitleFormatter(private val owner: HomeDependencies) : Function1<FullUserData, String> {

    override fun invoke(p1: FullUserData): String {
        return owner.stringRepository.getFormattedString(R.string.my_loyalty_navigation_bar_title, p1.firstName.orEmpty())
    }
}
