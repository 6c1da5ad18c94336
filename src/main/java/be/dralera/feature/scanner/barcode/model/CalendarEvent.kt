package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

data class CalendarEvent(
    val description: String?,
    val end: CalendarDateTime?,
    val location: String?,
    val organizer: String?,
    val start: CalendarDateTime?,
    val status: String?,
    val summary: String?
) {
    /**
     * Arguments bind by position: start takes start, end takes end; reordering parameters silently
     * swaps values.
     */
    constructor(fbEvent: Barcode.CalendarEvent) : this(
        fbEvent.description,
        fbEvent.end?.convert(),
        fbEvent.location,
        fbEvent.organizer,
        fbEvent.start?.convert(),
        fbEvent.status,
        fbEvent.summary
    )
}
