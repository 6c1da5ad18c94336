/*
 * Parcelable holder of unavailability text, optional alternatives text and a temporariness flag.
 */
package app.cart.gift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnavailableInfo(
    val unavailableText: String,
    val findAlternativesText: String?,
    val isTemporarilyUnavailable: Boolean
) : Parcelable
