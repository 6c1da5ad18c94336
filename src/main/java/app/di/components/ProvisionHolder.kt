package app.di.components

/**
 * Slice of the application's provision component that the Nutri-Score product screen builds its
 * graph from. Feature components are built from the application component itself, so the slice
 * declares no members; the provision component implements it so that the screen's cast holds.
 */
interface ProvisionHolder
