package app.session2

/**
 * Slice of the application's provision component that the charity details screen casts to.
 * Feature components are built from the application component itself, so the slice declares no
 * members; the provision component implements it so that the cast holds.
 */
interface CharacteristicsProvider
