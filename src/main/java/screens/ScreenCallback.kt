package screens

/**
 * Optional listener a screen factory may be given by the screen that opens it. No member is
 * called on it yet: the factories only accept and keep it.
 */
interface ScreenCallback
