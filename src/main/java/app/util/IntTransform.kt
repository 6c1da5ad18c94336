package app.util

/**
 * Single-method contract for mapping one Int value to another.
 */
interface IntTransform {
  /**
   * Apply transform to [value]
   *
   * @param value input value
   * @return transformed value
   */
  fun apply(value: Int): Int
}
