/*
 * Camera exception for state errors; CameraController rewraps an incoming one in a new instance.
 */
package app.camera

class CameraStateException(
  message: String?,
  cause: Throwable?
) : CameraException(message, cause)
