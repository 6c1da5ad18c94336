/*
 * Subclasses BaseMoreFragment and holds a single companion constant, DEFAULT_INDEX.
 */
package app.loyalty

class ConstantsHolder : BaseMoreFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
