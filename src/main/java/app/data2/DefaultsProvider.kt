/*
 * Declares an injectable class that has no state and no members.
 */
package app.data2

import javax.inject.Inject

class DefaultsProvider @Inject constructor()
