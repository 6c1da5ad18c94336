package stubserver

/** The stand-in's routes for checkout and payment. */
internal fun BackendStubServer.checkoutPartRoutes() {
}
