/*
 * Converts an ML Kit calendar date-time into the model CalendarDateTime through an extension.
 */
@file:JvmName("CalendarDateTimeKt")

package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

fun Barcode.CalendarDateTime.convert(): CalendarDateTime {
    return CalendarDateTime(this)
}
