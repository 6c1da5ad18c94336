package app.data

/**
 * One of the provision types that the application component extends. No caller reads a binding
 * through it, so it declares none.
 */
interface DataSourceProvider
