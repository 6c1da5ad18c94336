/*
 * Carries a reduced account summary that can travel between Android components as a Parcelable.
 */
package account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isGuest is required, while receiveSms may be null.
 */
@Parcelize
data class GeneralUserInfo(
    val name: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val loyaltyCard: String?,
    val customerType: String,
    val phonePrefix: String,
    val phoneNumber: String,
    val receiveSms: Boolean?,
    val isGuest: Boolean
) : Parcelable
