/*
 * Converts a UserList into the UserListItem used for list rows and replaces missing fields with
 * defaults.
 */
package app.lists2

import app.misc.MiscUtils
import be.dralera.feature.lists.models.UserList
import be.dralera.feature.lists.models.UserListItem
import javax.inject.Inject
import mapping.Mapper

class UserListMapper @Inject constructor() : Mapper<Any?, Any?> {
    /**
     * The untyped map casts its input to UserList, so any other value, null included, makes the
     * cast fail.
     */
    override fun map(input: Any?): Any {
        return toUserListItem(input as UserList)
    }

    fun toUserListItem(param: UserList): UserListItem {
        // A null code, name or modifiedTime becomes an empty string, and a null size becomes 0.
        // MiscUtils.isTrue reduces readOnly to a plain Boolean.
        return UserListItem(
            param.code ?: "",
            param.name ?: "",
            param.modifiedTime ?: "",
            param.size ?: 0,
            MiscUtils.isTrue(param.readOnly),
        )
    }
}
