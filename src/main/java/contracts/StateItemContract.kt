package contracts

/**
 * Implemented by the screens whose rows hand their holder to the row layout (variable 60 of the
 * open-order and QuavoLix state rows); the holders keep it for the layout.
 */
interface StateItemContract
