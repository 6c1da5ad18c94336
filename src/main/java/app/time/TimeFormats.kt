/*
 * Holds an index constant and a millisecond time formatter in the ROOT locale, built lazily on
 * first access.
 */
package app.time

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormats {

  const val FORMAT_INDEX = 0

  private val TimeFormatFactory by lazy {
    SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
  }
}
