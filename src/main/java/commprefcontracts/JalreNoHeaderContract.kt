package commprefcontracts

import app.listeners.OnRetryListener

/**
 * The header row of the communication preferences list, the same callback the header-plus row uses.
 */
typealias JalreNoHeaderContract = OnRetryListener
