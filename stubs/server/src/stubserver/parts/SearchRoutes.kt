package stubserver

/** The stand-in's routes for search, shop, listing and product details. */
internal fun BackendStubServer.searchRoutes() {
}
