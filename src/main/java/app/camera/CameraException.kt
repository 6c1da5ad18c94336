/*
 * Base camera exception; as an IllegalStateException it is unchecked, with an optional message and
 * cause.
 */
package app.camera

open class CameraException(
  message: String? = null,
  cause: Throwable?
) : IllegalStateException(message, cause)
