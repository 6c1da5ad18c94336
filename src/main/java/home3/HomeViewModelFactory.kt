/*
 * Empty class with an injectable no-argument constructor, so an injector can create it.
 */
package home3

import javax.inject.Inject

class HomeViewModelFactory @Inject constructor()
