package app.base

/**
 * Common supertype of the screen contracts that a presenter or view model talks to; each
 * contract adds the calls its screen offers.
 */
interface BaseView
