/*
 * Camera exception that carries neither a message nor a cause.
 */
package app.camera

class UnknownCameraException : CameraException(null, null)
