package profilemenu

import app.callables2.DispatchCallable
import be.dralera.feature.ibiza.profile.menu.R
import io.reactivex.Single
import listitem.ListItem2
import profile.ProfileMenuConfig
import profile.ProfileMenuHeader
import profile.ProfileMenuItem
import profile.repository.ProfileMenuRepository
import resources.BooleanReader
import javax.inject.Inject

/**
 * Turns a profile menu configuration into the menu rows. resourceProvider answers the boolean
 * resource flags (such as is_subscription_enabled) that decide whether some rows appear.
 */
class ProfileMenuBuilder @Inject constructor(val resourceProvider: BooleanReader) : ProfileMenuRepository {

    /**
     * The rows are built when the Single is subscribed, by DispatchCallable task 9.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getProfileMenu(config: ProfileMenuConfig): Single<List<ListItem2>> =
        Single.fromCallable { DispatchCallable(9, this, config).call() as List<ListItem2> }

    companion object {

        /**
         * The help and info section that logged-in users and guests both get, after their own
         * sections: customer service, FAQ, terms and privacy, with row ids 17 to 21. The rows do
         * not depend on the configuration.
         */
        @JvmStatic
        fun buildCommonItems(@Suppress("UNUSED_PARAMETER") config: ProfileMenuConfig): List<ListItem2> =
            listOf(
                ProfileMenuHeader(titleRes = R.string.profile_menu_help_section_title, rowId = "17"),
                ProfileMenuItem(
                    icon = R.drawable.ic_profile_customer_service,
                    textRes = R.string.profile_menu_customer_service_item_title,
                    rowId = "18",
                ),
                ProfileMenuItem(
                    icon = R.drawable.ic_profile_faq,
                    textRes = R.string.profile_menu_faq_item_title,
                    rowId = "19",
                ),
                ProfileMenuItem(
                    icon = R.drawable.ic_profile_terms,
                    textRes = R.string.profile_menu_terms_item_title,
                    rowId = "20",
                ),
                ProfileMenuItem(
                    icon = R.drawable.ic_profile_privacy,
                    textRes = R.string.profile_menu_privacy_item_title,
                    rowId = "21",
                ),
            )
    }
}
