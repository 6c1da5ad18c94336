package profile.repository

import io.reactivex.Single
import listitem.ListItem2
import profile.ProfileMenuConfig

/**
 * Builds the rows of the profile menu for one user configuration.
 */
interface ProfileMenuRepository {

    fun getProfileMenu(config: ProfileMenuConfig): Single<List<ListItem2>>
}
