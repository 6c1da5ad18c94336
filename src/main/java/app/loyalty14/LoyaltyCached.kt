/*
 * Parcelable pair of a barcode URL and a card id, both module-internal.
 */
package app.loyalty14

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCached(internal val barcodeUrl: String, internal val cardId: String) : Parcelable
