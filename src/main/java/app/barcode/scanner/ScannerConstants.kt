/*
 * Defines a 1920x1080 SmartSize as the scanner's default preview size.
 */
package app.barcode.scanner

object ScannerConstants {
    val defaultPreviewSize = SmartSize(1920, 1080)
}
