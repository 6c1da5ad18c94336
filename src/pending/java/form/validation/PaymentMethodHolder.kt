/*
 * Holds a payment method's lookup settings and builds its display entries lazily, on first access.
 */
package form.validation

import app.checkout2.LookupEntries
import app.lookup.LookupService

class PaymentMethodHolder<P>(
    val provider: LookupService,
    val name: String?,
    val options: List<String>,
) {
    val type = "PaymentMethod"

    val displayName: LookupEntries<Any> by lazy {
        LookupEntries(
            name ?: provider.getSourceName(),
            provider.queryEntries(type, options),
        )
    }
}
