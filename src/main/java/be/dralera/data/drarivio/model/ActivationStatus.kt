/*
 * Two-value enum whose values are ACTIVATED and ALL.
 */
package be.dralera.data.drarivio.model

enum class ActivationStatus {
    ACTIVATED, ALL
}
