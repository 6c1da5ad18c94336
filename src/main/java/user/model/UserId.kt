/*
 * Gson-mapped wrapper holding a user identifier read from the "uid" JSON field.
 */
package user.model

import com.google.gson.annotations.SerializedName

data class UserId(
    @SerializedName("uid") private val uid: String
)
