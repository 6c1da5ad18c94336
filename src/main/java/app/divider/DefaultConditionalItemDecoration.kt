/*
 * Builds a ConditionalItemDecoration with no divider config and zero insets, keeping only the
 * predicate.
 */
package app.divider

import android.content.Context

class DefaultConditionalItemDecoration(
        context: Context,
        predicate: (Int, Int?, Int?) -> Boolean,
) : ConditionalItemDecoration(context, null, predicate = predicate)
