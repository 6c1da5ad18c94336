/*
 * Bundles row header cells, data cells, a separately stored row count and a footnote string.
 */
package be.dralera.core.model.dto.productdetails

data class NutritionTable(val rowHeaders: List<NutriCell>,
                          val tableData: List<NutriCell>,
                          val rowCount: Int,
                          val footNote: String)
