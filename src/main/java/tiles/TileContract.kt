package tiles

/**
 * What the shopping-lists section of an error screen is bound to (binding variable 114). The
 * section's binding reads it only as this type.
 */
interface TileContract
