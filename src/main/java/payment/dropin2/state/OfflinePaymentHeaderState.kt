package payment.dropin2.state

import app.payment.form.OfflinePaymentHolder

/**
 * The offline section's header as its binding names it: the form's offline holder.
 */
typealias OfflinePaymentHeaderState = OfflinePaymentHolder
