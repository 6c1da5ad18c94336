/*
 * Exposes an injected StringProvider to the filter label builder.
 */
package app.recipes.filter3

import android.content.Context
import app.platform.StringProvider
import javax.inject.Inject

class FilterStringProvider @Inject constructor(
    val stringRepository: StringProvider,
    context: Context
)
