package app.di.components

/**
 * One slice of the application graph that feature components are built from. The application
 * component implements it; the feature components read what they build from the base component,
 * so the slice only marks that the application graph was handed in.
 */
interface DatabaseProvider
