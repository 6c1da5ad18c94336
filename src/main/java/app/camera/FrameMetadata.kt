/*
 * Immutable description of one frame: its width, height, rotation and camera facing.
 */
package app.camera

data class FrameMetadata(
  val width: Int,
  val height: Int,
  val rotation: Int,
  val cameraFacing: Int
)
