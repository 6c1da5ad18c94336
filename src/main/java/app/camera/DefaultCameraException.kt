/*
 * Camera exception with an optional message and no cause.
 */
package app.camera

class DefaultCameraException(
  message: String? = null
) : CameraException(message, null)
