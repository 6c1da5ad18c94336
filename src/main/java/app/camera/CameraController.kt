/*
 * Manages at most one open CameraDevice through the system camera service. It picks a camera id by
 * lens facing, sizes the preview output against the screen and a preferred size, and chooses an
 * autofocus mode. It also turns failures into CameraException subtypes and passes them to a
 * callback. The device field is the shared state: chooseOutputSize looks up a camera id when it is
 * null, while afMode returns null. Both error reporters close the device before logging and
 * notifying, so the callback always sees a closed controller.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.SurfaceHolder
import common.CommonUtils
import app.barcode.scanner.PreviewSizeComparator
import app.barcode.scanner.ScannerConstants
import app.barcode.scanner.SmartSize

internal class CameraController(context: Context) {
  val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
  /**
   * Read by findCameraId on every lookup, so a change applies to the next size or id query.
   */
  var lensFacing: Int = CameraCharacteristics.LENS_FACING_BACK
  /**
   * Its id is what chooseOutputSize and afMode query, and close clears it.
   */
  var device: CameraDevice? = null

  var isOpen: Boolean = false
  private set

  /**
   * Returns null when no camera id can be found or the camera lists no stream configurations; if
   * no output size fits the bounds, first throws NoSuchElementException instead.
   */
  @SuppressLint("InlinedApi")
  fun chooseOutputSize(display: Display): Size? {
    val deviceId = device?.id ?: findCameraId() ?: return null
    val characteristics = cameraManager.getCameraCharacteristics(deviceId)

    val preferredSize = ScannerConstants.defaultPreviewSize
    val viewSize = Point().also {
      display.getRealSize(it)
    }.let { SmartSize(it.x, it.y) }
    // Use the screen size only when it is smaller than the preferred size in both dimensions
    val screenSize = if (viewSize.longerSide >= preferredSize.longerSide ||
      viewSize.shorterSide >= preferredSize.shorterSide
    ) {
      // For example, with a preferred size of 1920x1080 and a 2340x1080 screen, 2340 >= 1920, so
      // the preferred size bounds the search.
      preferredSize
    } else viewSize

    val map = characteristics.get<StreamConfigurationMap>(
      CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
    ) ?: return null
    // Largest output size that still fits into the chosen bounds
    return map.getOutputSizes(SurfaceHolder::class.java)
      .sortedWith(PreviewSizeComparator()).map {
        // SmartSize is used so the sizes are compared by longer and shorter side, whatever the
        // sensor orientation.
        SmartSize(it.width, it.height)
      }.reversed()
      .first { it.longerSide <= screenSize.longerSide && it.shorterSide <= screenSize.shorterSide }
      .size
  }

  /**
   * With no device open, this only resets the fields.
   */
  fun close() {
    device?.close()
    device = null
    isOpen = false
  }

  /**
   * Returns null only when the camera list is empty; the list is fetched again for the fallback.
   */
  fun findCameraId(): String? {
    // Fall back to the first camera when none has the requested lens facing
    return cameraManager.cameraIdList.find { camId ->
      val characteristics = cameraManager.getCameraCharacteristics(camId)
      characteristics.get(CameraCharacteristics.LENS_FACING) == lensFacing
    } ?: cameraManager.cameraIdList.getOrNull(0)
  }

  /**
   * Closes first, then wraps exc: an access error becomes CameraAccessFailure, a state error is
   * rewrapped as a new CameraStateException, and anything else becomes a plain CameraException,
   * each keeping exc as its cause.
   */
  fun reportError(callback: CameraCallback?, message: String, exc: Exception) {
    close()
    val e = when {
      exc is CameraAccessException -> CameraAccessFailure(message, exc)
      (exc is CameraStateException) -> CameraStateException(message, exc)
      else -> CameraException(message, exc)
    }
    Log.e(CommonUtils.getSimpleClassName(this), message, e)
    callback?.onError(e)
  }

  /**
   * Same close, log and notify order as reportError, but exc is passed on unchanged.
   */
  fun reportFailure(callback: CameraCallback?, message: String, exc: CameraException) {
    close()
    Log.e(CommonUtils.getSimpleClassName(this), message, exc)
    callback?.onError(exc)
  }

  /**
   * Null when no device is open; throws IllegalStateException when the camera reports no autofocus
   * modes.
   */
  @get:SuppressLint("InlinedApi")
  val afMode: Int? @Throws(CameraAccessException::class) get() {
    val camId = device?.id ?: return null
    val characteristics = cameraManager.getCameraCharacteristics(camId)
    val afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) ?: throw IllegalStateException()

    // Prefers continuous-picture focus, then auto focus, and otherwise turns autofocus off.
    return when {
      CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE in afModes -> CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
      CaptureRequest.CONTROL_AF_MODE_AUTO in afModes -> CaptureRequest.CONTROL_AF_MODE_AUTO
      else -> CaptureRequest.CONTROL_AF_MODE_OFF
    }
  }
}
