/*
 * Holds barcode scanner settings, with equals and hashCode overridden so the format array compares
 * by content rather than by reference.
 */
package app.barcode.scanner

import app.vision.sort.AbstractFrameComparator

data class Options(
    val cameraFacing: Int = 1,
    val barcodeFormats: IntArray = intArrayOf(0),
    val minBarcodeWidth: Int? = null,
    val barcodesSort: AbstractFrameComparator? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Options

        if (cameraFacing != other.cameraFacing) return false
        // Plain array equality compares identity, so two Options with equal formats would differ.
        if (!barcodeFormats.contentEquals(other.barcodeFormats)) return false
        if (minBarcodeWidth != other.minBarcodeWidth) return false
        if (barcodesSort != other.barcodesSort) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme over the same fields as equals, so equal objects get
        // equal hashes.
        var result = cameraFacing
        result = 31 * result + barcodeFormats.contentHashCode()
        result = 31 * result + (minBarcodeWidth?.hashCode() ?: 0)
        result = 31 * result + (barcodesSort?.hashCode() ?: 0)
        return result
    }
}
