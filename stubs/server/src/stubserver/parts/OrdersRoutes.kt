package stubserver

/** The stand-in's routes for orders, shopping lists and recipes. */
internal fun BackendStubServer.ordersPartRoutes() {
}
