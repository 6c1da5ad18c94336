package uimodules

/**
 * UI module handed to DaggerAppComponent. It carries no state.
 */
class UiModule
