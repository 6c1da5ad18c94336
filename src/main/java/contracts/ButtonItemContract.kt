package contracts

/**
 * Listener of the button bar row of the QuavoLix list.
 */
interface ButtonItemContract
