/*
 * Turns a camera Image into a Pair of the image and its FrameMetadata (width, height, rotation,
 * lens facing). Rotation and facing come from the scanner's current display rotation and its
 * camera's characteristics. The function takes Any, so its input must be an android.media.Image.
 */
package app.barcode.scanner

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import be.dralera.feature.scanner.barcode.BarcodeScanner
import app.camera.FrameMetadata

class FrameMapper(
    val scanner: BarcodeScanner
) : (Any) -> Any {
    @SuppressLint("WrongConstant")
    override fun invoke(input: Any): Any {
        val image = input as Image
        val width = image.width
        val height = image.height
        with(scanner) {
            // Display rotations absent from ORIENTATIONS count as 0 degrees.
            val displayOrientation = BarcodeScanner.ORIENTATIONS.get(windowManager.defaultDisplay.rotation, 0)
            var rotation = 0
            cameraController.apply {
                var sensorOrientation: Int? = null
                device?.let { device ->
                    sensorOrientation = cameraManager.getCameraCharacteristics(device.id)
                        .get(CameraCharacteristics.SENSOR_ORIENTATION)
                }
                // Combines display and sensor orientation; unexpected results fall back to 0
                if (sensorOrientation != null) {
                    // Example: display 90 plus sensor 90 plus 270 is 450, and 450 mod 360 gives
                    // 90. A result that is not a multiple of 90 leaves rotation at 0.
                    val totalRotation = displayOrientation + sensorOrientation!! + 270
                    val newRotation = totalRotation % 360
                    rotation = when (newRotation) {
                        0, 90, 180, 270 -> newRotation
                        else -> rotation
                    }
                } else {
                    // Reached when there is no device or no sensor orientation; rotation is then
                    // the ORIENTATIONS entry for key 0.
                    rotation = BarcodeScanner.ORIENTATIONS.get(0)
                }
                var facing: Int? = null
                device?.let { device ->
                    facing = cameraManager.getCameraCharacteristics(device.id)
                        .get(CameraCharacteristics.LENS_FACING)
                }
                // With no device or no LENS_FACING value this throws IllegalStateException, so a
                // pair is returned only when the facing is known.
                val frameMetadata = facing?.let { FrameMetadata(width, height, rotation, it) }
                    ?: throw IllegalStateException("Processing image without camera facing")

                return Pair(image, frameMetadata)
            }
        }
    }
}
