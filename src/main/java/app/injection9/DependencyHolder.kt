package app.injection9

import javax.inject.Inject

/**
 * Empty injectable class; its no-argument constructor lets the injector create it.
 */
class DependencyHolder @Inject constructor()
