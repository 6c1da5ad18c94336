package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A date and time read from a calendar barcode. rawValue keeps the text as scanned.
 */
data class CalendarDateTime(
    val year: Int,
    val month: Int,
    val day: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val isUtc: Boolean,
    val rawValue: String?
) {
    constructor(fbDateTime: Barcode.CalendarDateTime) : this(
        fbDateTime.year,
        fbDateTime.month,
        fbDateTime.day,
        fbDateTime.hours,
        fbDateTime.minutes,
        fbDateTime.seconds,
        fbDateTime.isUtc,
        fbDateTime.rawValue
    )
}
