/*
 * Parcelable arguments the fragment reads from its bundle; point values are strings formatted into
 * labels.
 */
package freedelivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitParams(
    val id: String,
    val name: String,
    val points: String,
    val missingPoints: String,
    val enoughPointsToBurn: Boolean,
    val expirationDateUTC: Long,
    val isActivated: Boolean,
) : Parcelable
