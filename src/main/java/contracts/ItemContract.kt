package contracts

/**
 * Listener of a plain item row of the QuavoLix and orders lists; the rows only need to know it
 * is there.
 */
interface ItemContract
