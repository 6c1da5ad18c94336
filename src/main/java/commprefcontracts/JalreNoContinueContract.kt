package commprefcontracts

import app.listeners.OnCloseListener

/**
 * The continue button of the communication preferences list; the screen asks to confirm and save.
 */
typealias JalreNoContinueContract = OnCloseListener
