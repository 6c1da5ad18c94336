package app.charity5

import android.content.Context
import app.divider.ConditionalItemDecoration
import app.search.listeners.Span
import be.dralera.feature.ibiza.offers_overview.R

/**
 * Pixel sizes and color are read from resources once, at construction. The same medium inset
 * applies on both sides, and predicate is passed through unchanged.
 */
class SpacedDividerDecoration(
    context: Context,
    predicate: (Int, Int, Int) -> Boolean,
) : ConditionalItemDecoration(
    context,
    span = Span(
        thickness = context.resources.getDimensionPixelSize(R.dimen.divider_height),
        color = context.getColor(R.color.neutrals_300),
    ),
    marginStart = context.resources.getDimensionPixelSize(R.dimen.medium),
    marginEnd = context.resources.getDimensionPixelSize(R.dimen.medium),
    predicate = predicate
)
