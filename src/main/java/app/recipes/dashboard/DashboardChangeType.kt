/*
 * Names the kinds of change payload for dashboard rows; the adapter sends the ordinal.
 */
package app.recipes.dashboard

internal enum class DashboardChangeType {
    TOGGLE_ITEM_FAVORITE_STATE
}
