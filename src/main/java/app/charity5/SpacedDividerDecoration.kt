/*
 * Item decoration that draws a divider of the standard divider height in a neutral color. It is
 * inset by the medium spacing at both ends and drawn wherever the caller's predicate lets the
 * conditional base draw.
 */
package app.charity5

import android.content.Context
import app.divider.ConditionalItemDecoration
import app.search.listeners.Span
import be.dralera.feature.ibiza.offers_overview.R

class SpacedDividerDecoration(
    context: Context,
    predicate: (Int, Int?, Int?) -> Boolean,
) : ConditionalItemDecoration(
    context,
    // The divider config holds the thickness first and the color second.
    dividerConfig = Span(
        context.resources.getDimensionPixelSize(R.dimen.divider_height),
        context.getColor(R.color.neutrals_300),
    ),
    insetStart = context.resources.getDimensionPixelSize(R.dimen.medium),
    insetEnd = context.resources.getDimensionPixelSize(R.dimen.medium),
    predicate = predicate
)
