/*
 * Extension functions on LocationSources that read the provider's location only when the receiver
 * is not the default instance.
 */
package app.visibility2

import app.descriptors.ClassDescriptor
import app.descriptors.UserRepository
import app.loyalty.location.LocationProvider
import app.loyalty.location.LocationSources
import app.names.Name

internal fun LocationSources.reportVisibilityIfNeeded(
    from: LocationProvider,
    scopeOwner: ClassDescriptor,
    name: Name
) {
    // The default instance records nothing
    if (this == LocationSources.LocationSourcesDefault) return
    from.location
}

public fun LocationSources.reportScopeVisibilityIfNeeded(
    from: LocationProvider,
    scopeOwner: UserRepository,
    name: Name
) {
    // These string conversions run before the default check, so they happen for every receiver.
    scopeOwner.qualifiedName().asString()
    name.asString()
    if (this != LocationSources.LocationSourcesDefault) {
        from.location
    }
}
