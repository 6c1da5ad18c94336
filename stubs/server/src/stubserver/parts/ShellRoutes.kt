package stubserver

/** The stand-in's routes for shell, home and the bottom tabs. */
internal fun BackendStubServer.shellRoutes() {
}
