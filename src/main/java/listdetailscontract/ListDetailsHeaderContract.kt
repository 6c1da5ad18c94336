package listdetailscontract

/**
 * Implemented by the list details screen for its header row; the header holder keeps it for the
 * row's layout.
 */
interface ListDetailsHeaderContract
