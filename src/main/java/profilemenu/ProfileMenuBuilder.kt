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
         * sections, with the row ids that ItemSelectedReference acts on: help and support (18),
         * settings and privacy (19) and, for a logged-in user, log out (20).
         */
        @JvmStatic
        fun buildCommonItems(config: ProfileMenuConfig): List<ListItem2> =
            listOfNotNull(
                ProfileMenuHeader(titleRes = R.string.profile_menu_help_section_title, rowId = "17"),
                ProfileMenuItem(
                    icon = R.drawable.ic_s_info,
                    textRes = R.string.more_menu_item_help_and_support_title,
                    rowId = "18",
                ),
                ProfileMenuItem(
                    icon = R.drawable.ic_s_settings,
                    textRes = R.string.more_menu_item_settings_and_privacy_title,
                    rowId = "19",
                ),
                if (config.isLoggedIn) ProfileMenuItem(
                    icon = R.drawable.ic_profile_dralera,
                    textRes = R.string.more_menu_item_logout_title,
                    rowId = "20",
                ) else null,
            )
    }
}
