package app.core.repositories

/**
 * The Telvivia activation screen's graph as its screen holds it; AppComponentImpl builds the
 * screen's view model factory entries from the application component.
 */
interface AppComponent
