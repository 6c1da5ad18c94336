/*
 * Listener that receives only camera failures, as a CameraException.
 */
package app.camera

interface ErrorCallback {
  fun onError(e: CameraException)
}
