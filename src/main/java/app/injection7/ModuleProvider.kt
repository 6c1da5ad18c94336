package app.injection7

/**
 * One of the provision types that AppComponent extends. No caller reads a binding through it,
 * so it declares none.
 */
interface ModuleProvider
