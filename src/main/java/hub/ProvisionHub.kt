package hub

/**
 * Slice of the application's provision component for the hub provisions. Feature components are built
 * from the application component itself, so the slice declares no members; the provision
 * component implements it so that the casts in injectDependencies hold.
 */
interface ProvisionHub
