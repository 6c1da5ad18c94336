/*
 * Orders barcode results by the distance of their bounding-box centre from the frame centre,
 * farther ones first, and places a result with no box after one that has a box.
 */
package app.vision.sort

import android.graphics.Point
import android.graphics.Rect
import app.barcode.scanner.BarcodeResult
import common.CommonUtils

class CenterDistanceComparator : AbstractFrameComparator() {

    /**
     * Computed once, on the first comparison of two boxed results; for example, a 640 by 480 frame
     * gives (320, 240).
     */
    private val centerPoint: Point by lazy {
        val frameData = frameMetadata
        Point(frameData.width / 2, frameData.height / 2)
    }

    override fun compare(first: BarcodeResult?, second: BarcodeResult?): Int {

        var rectA: Rect? = first?.boundingBox
        val rectB: Rect? = second?.boundingBox

        return if (rectA == null) {
            1
        } else if (rectB == null) {
            -1
        } else {
            val pointA = Point(rectA.centerX(), rectA.centerY())
            val pointB = Point(rectB.centerX(), rectB.centerY())

            val distA = CommonUtils.distanceBetween(pointA, centerPoint)
            val distB = CommonUtils.distanceBetween(pointB, centerPoint)

            distB.compareTo(distA)
        }
    }
}
