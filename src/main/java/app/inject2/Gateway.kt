/*
 * Class with no members, only an injectable no-argument constructor.
 */
package app.inject2

import javax.inject.Inject

class Gateway @Inject constructor()
