/*
 * Listener told when the camera is ready, or when it has failed with a CameraException.
 */
package app.camera

interface CameraCallback {
  fun onReady()
  fun onError(e: CameraException)
}
