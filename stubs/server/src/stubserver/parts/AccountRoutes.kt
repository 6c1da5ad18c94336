package stubserver

/** The stand-in's routes for account, addresses, registration and login. */
internal fun BackendStubServer.accountRoutes() {
}
