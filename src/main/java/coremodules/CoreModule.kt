package coremodules

/**
 * Core module handed to DaggerAppComponent; several instances are passed, one per slot the
 * component declares. It carries no state.
 */
class CoreModule
