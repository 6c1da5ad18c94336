package commprefmodels

import app.options.JalreNoContinueBtn

/**
 * The continue button row (row type 510) of the communication preferences list.
 */
typealias JalreNoContinueButton = JalreNoContinueBtn
