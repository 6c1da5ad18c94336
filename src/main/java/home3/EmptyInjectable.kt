/*
 * An injectable class with no state or behaviour, built by the injector.
 */
package home3

import javax.inject.Inject

class EmptyInjectable @Inject constructor()
