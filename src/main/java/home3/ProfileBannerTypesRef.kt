/*
 * Returns a list built from the same four integer codes on every call, whatever the receiver
 * holds.
 */
package home3

import cart.factory.ListUtils
import home3.ProfileCompletionViewModel

class ProfileBannerTypesRef(private val receiver: ProfileCompletionViewModel) : Function0<List<Int>> {
    override operator fun invoke(): List<Int> = ListUtils.asList(arrayOf(3502, 3503, 3516, 3514))
}
