/*
 * A ResponseSource whose injected constructor always passes a null mapper.
 */
package app.analytics10

import javax.inject.Inject
import mapping.Mapper

class DefaultEventTracker(
    commonMapper: Mapper<*, *>? = null,
) : ResponseSource(commonMapper) {

    @Inject
    constructor() : this(
        commonMapper = null,
    )
}
