package app.injection6

/**
 * The profile menu screen's graph as the screen holds it and hands it to its children;
 * ServiceComponent builds it.
 */
interface ProfileMenuComponent
