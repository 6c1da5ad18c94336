package details

/**
 * Per-holder helper slot of the product details header. The header holder keeps a nullable
 * reference to it; in this version nothing assigns one, so it stays null.
 */
class DetailsHelper
