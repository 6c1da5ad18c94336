/*
 * Immutable scan screen state whose defaults describe a fresh, unsuccessful scan that is still
 * loading recipes and is capped at five items.
 */
package scanning

import app.recipes.model2.ScanningIngredient

data class ScanningResultState(
    val imageUrl : String = "",
    val isSuccessScanning : Boolean = false,
    val scannedItems : Int = 0,
    val maxScanItems : Int = 5,
    val showScanMore : Boolean = false,
    val foundRecipes : Int = 0,
    val ingredients : List<ScanningIngredient> = listOf(),
    val loadingRecipes : Boolean = true
)
