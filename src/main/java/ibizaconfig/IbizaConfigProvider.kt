package ibizaconfig

/**
 * Slice of the application's provision component that the login screen's graph is built from.
 * Feature components are built from the application component itself, so the slice declares no
 * members; the provision component implements it so that the screen's cast holds.
 */
interface IbizaConfigProvider
