package be.dralera.core.model.dto.bottomnavigationmenu

/**
 * The flags that shape the bottom navigation bar: the Ibiza look with a profile tab, whether earn
 * and burn (points) is active, and whether the recipes tab shows meal recipes rather than health.
 */
data class BottomNavigationMenuConfigs(
    val isIbiza: Boolean,
    val isEarnAndBurnActive: Boolean,
    val isMealRecipesEnabled: Boolean
)
