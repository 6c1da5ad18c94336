/*
 * Parcelable network-state flags whose defaults are hasNetwork false, openInOnline true and
 * offlineCardShow false.
 */
package app.shopping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkModel(
    val hasNetwork: Boolean = false,
    val openInOnline: Boolean = true,
    val offlineCardShow: Boolean = false,
) : Parcelable
