package components

/**
 * Provision slice of the application component that the lists screens hand to
 * ListsApplicationProvider.resourceLoader; it declares no members of its own.
 */
interface ResourceProvider
