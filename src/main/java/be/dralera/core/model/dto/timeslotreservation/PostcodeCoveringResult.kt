/*
 * Holds whether a postcode is covered, plus a message to display.
 */
package be.dralera.core.model.dto.timeslotreservation

data class PostcodeCoveringResult(
    val isCovered: Boolean,
    val message: String,
)
