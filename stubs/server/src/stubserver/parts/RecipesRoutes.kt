package stubserver

/** The stand-in's routes for recipes and meals. */
internal fun BackendStubServer.recipesRoutes() {
}
