package startup

/**
 * Start-up module handed to DaggerAppComponent. It carries no state.
 */
class StartupModule
