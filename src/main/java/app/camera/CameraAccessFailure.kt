/*
 * Camera exception subtype that CameraController uses to wrap a CameraAccessException with its own
 * message.
 */
package app.camera

class CameraAccessFailure(
  message: String?,
  cause: Throwable?
) : CameraException(message, cause)
