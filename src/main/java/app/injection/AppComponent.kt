package app.injection

/**
 * The campaign details graph as the campaign screens hold it and hand it to their children;
 * app.injection8.AppComponentImpl builds it.
 */
interface AppComponent
