package app.about.dependencies

/**
 * Slice of the application's provision component that the digital receipt screen casts to.
 * Feature components are built from the application component itself, so the slice declares no
 * members; the provision component implements it so that the cast holds.
 */
interface AboutDependencies
