package nutrition

import be.dralera.core.model.dto.productdetails.NutriCell
import be.dralera.core.model.dto.productdetails.NutritionTable
import be.dralera.products.models.response.productdetails.NutrientWrapper
import html.HtmlUtils

/**
 * Builds the nutrition table from the first nutrient group: each nutrient is one table row, its id
 * the row header (the first one bold, it names the columns), its values the row's cells. The cells
 * are ordered column by column, as the screen's horizontal grid lays them out with one span per row;
 * shorter rows are filled with empty cells. HTML in ids and values is reduced to plain text, and
 * line-break tags are dropped from the footnote.
 */
internal fun HtmlUtils.parseNutritionTable(groups: List<NutrientWrapper>): NutritionTable {
    val group = groups.firstOrNull()
    val nutrients = group?.nutrients.orEmpty()
    val headers = nutrients.mapIndexed { index, nutrient ->
        NutriCell(nutrient?.id?.let(::toPlainText).orEmpty(), index == 0)
    }
    // The column count comes from the first nutrient only.
    val columns = nutrients.firstOrNull()?.valueList?.size ?: 0
    val cells = List(headers.size * columns) { position ->
        val row = position % headers.size
        val column = position / headers.size
        NutriCell(
            nutrients[row]?.valueList?.getOrNull(column)?.value?.let(::toPlainText).orEmpty(),
            row == 0,
        )
    }
    return NutritionTable(headers, cells, headers.size, group?.footnote?.replace("<br />", "").orEmpty())
}
