package profile

/**
 * Slice of the application's provision component for the profile data the places search reads.
 * Feature components are built from the application component itself, so the slice declares no
 * members; the provision component implements it so that the screens' casts hold.
 */
interface ProfileProvider
