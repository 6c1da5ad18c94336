package apimodules

/**
 * API module handed to DaggerAppComponent. It carries no state.
 */
class ApiModule
