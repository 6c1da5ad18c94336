package app.component.impl

/**
 * Slice of the application's provision component for the hub screens (loyalty hub, offers hub). Feature components are built
 * from the application component itself, so the slice declares no members; the provision
 * component implements it so that the casts in injectDependencies hold.
 */
interface HubContract
