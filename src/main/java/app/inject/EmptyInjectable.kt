/*
 * An injectable class with no dependencies, state or behavior.
 */
package app.inject

import javax.inject.Inject

class EmptyInjectable @Inject constructor()
