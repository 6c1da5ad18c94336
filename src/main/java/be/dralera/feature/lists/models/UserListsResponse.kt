/*
 * Wraps the server's wishLists array; the list is null when the key is absent.
 */
package be.dralera.feature.lists.models

import com.google.gson.annotations.SerializedName

data class UserListsResponse(
    @field:SerializedName("wishLists") val listOfUserLists: List<UserList>?
)
