package screens

/**
 * Slice of the application's provision component for the screen dependencies. Feature components are built
 * from the application component itself, so the slice declares no members; the provision
 * component implements it so that the casts in injectDependencies hold.
 */
interface ScreenProvider
