package commprefcontract

import app.listeners.OnRetryListener

/**
 * The header-plus row of the communication preferences list (BenefitsFooterViewHolder's callback).
 */
typealias JalreNoHeaderContract = OnRetryListener
