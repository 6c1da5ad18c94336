package provision

/**
 * Marks the app component as the source of navigation dependencies for feature components that
 * are built from it.
 */
interface NavigationProvider
