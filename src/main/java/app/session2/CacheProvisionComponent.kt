package app.session2

/**
 * The cache slice of the application graph, as the voucher details screen hands it to its graph
 * builder in the role of a SessionComponent. The application component implements it.
 */
interface CacheProvisionComponent : SessionComponent
