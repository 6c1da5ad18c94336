package app.components

/**
 * The earn-points feature's graph as the application component hands it out
 * (app.componentprovider.ComponentProvider). The earn screens build their own graphs, so no member
 * is read from it.
 */
interface EarnComponent
