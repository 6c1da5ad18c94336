package be.dralera.feature.scanner.barcode.model

import pu0.a_2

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
     * Arguments bind by position: start takes f, end takes g; reordering parameters silently swaps
     * values.
     */
    constructor(fbEvent: a_2.c_2) : this(
        fbEvent.b,
        fbEvent.g?.convert(),
        fbEvent.c,
        fbEvent.d,
        fbEvent.f?.convert(),
        fbEvent.e,
        fbEvent.a
    )
}
