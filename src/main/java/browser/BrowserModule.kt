package browser

/**
 * The in-app browser's module. It holds no state: the factory that takes it builds the custom
 * tabs configuration itself.
 */
class BrowserModule
