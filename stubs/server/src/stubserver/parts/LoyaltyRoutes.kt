package stubserver

/** The stand-in's routes for loyalty, points, offers and receipts. */
internal fun BackendStubServer.loyaltyRoutes() {
}
