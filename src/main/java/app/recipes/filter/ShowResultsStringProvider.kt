package app.recipes.filter

import app.platform.StringProvider
import javax.inject.Inject

/**
 * Holds the string source that ShowResultsTextBuilder formats result counts with.
 */
class ShowResultsStringProvider @Inject constructor(
    val stringRepository: StringProvider,
)
