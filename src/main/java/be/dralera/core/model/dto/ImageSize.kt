/*
 * Holds an integer width and height pair, compared by value.
 */
package be.dralera.core.model.dto

data class ImageSize constructor(
  val width: Int,
  val height: Int
)
