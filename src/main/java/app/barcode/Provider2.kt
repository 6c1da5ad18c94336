/*
 * Declares an empty class whose no-argument constructor is marked for injection and which holds no
 * state.
 */
package app.barcode

import javax.inject.Inject

class Provider2 @Inject constructor()
