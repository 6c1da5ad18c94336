/*
 * Maps a Country2 to its postCodeStructure string, as a reusable function object.
 */
package app.checkout.delivery

import country.Country2

internal object PostCodeStructureProperty : Function1<Country2, String> {
    override fun invoke(_this_: Country2) = _this_.postCodeStructure
}
