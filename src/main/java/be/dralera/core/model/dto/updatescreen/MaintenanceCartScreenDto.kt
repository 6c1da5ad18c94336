/*
 * Bundles what a maintenance cart screen shows: title, message, barcode URL, card id, login state,
 * screen type, and optional button text and bitmap.
 */
package be.dralera.core.model.dto.updatescreen

import android.graphics.Bitmap

data class MaintenanceCartScreenDto(
    val title: String,
    val message: String,
    val barcodeUrl: String,
    val cardId: String,
    val isLoggedIn: Boolean,
    var buttonText: Int? = null,
    val image: Bitmap? = null,
    val screenType: String,
    val isMykonosRebrandingAvailable: Boolean? = false
)
