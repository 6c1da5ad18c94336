package stubserver

/** The stand-in's routes for the basket and delivery time slots. */
internal fun BackendStubServer.basketRoutes() {
}
