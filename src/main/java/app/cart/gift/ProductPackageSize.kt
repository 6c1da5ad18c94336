package app.cart.gift

/**
 * Pairs a selected package size with an available one as plain integers.
 */
data class ProductPackageSize(val selectedPackageSize: Int, val availablePackageSize: Int)
