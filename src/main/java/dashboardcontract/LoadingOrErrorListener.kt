package dashboardcontract

import ui.callbacks.UrlCallback

/**
 * Listener of the home dashboard's loading-or-error tile: a tap reports the tile's row id through
 * onUrlSelected, so the listener can retry or open what the tile stands for.
 */
interface LoadingOrErrorListener : UrlCallback
