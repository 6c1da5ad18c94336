package appmodules

/**
 * Application-level module handed to DaggerAppComponent. The component builds its bindings itself,
 * so the instance carries no state.
 */
class AppModule
