package commprefcontracts

import app.listeners.OnRefreshListener

/**
 * An option row of the communication preferences list; a toggle makes the screen recompute whether saving is possible.
 */
typealias JalreNoOptionContract = OnRefreshListener
