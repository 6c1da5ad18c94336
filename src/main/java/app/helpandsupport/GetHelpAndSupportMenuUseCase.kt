/*
 * Returns the default menu from MenuProvider as a Single of help and support items; the parameter
 * is ignored.
 */
package app.helpandsupport

import app.checkout2.UseCase
import app.menu.MenuProvider
import io.reactivex.Single
import javax.inject.Inject

class GetHelpAndSupportMenuUseCase @Inject constructor(
    val menuRepository: MenuProvider
) : UseCase<Single<List<HelpAndSupportMenuItem>>, Void?> {
    /**
     * Generic types are erased, so this cast only checks for a Single.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(param: Void?) = menuRepository.getDefaultMenu() as Single<List<HelpAndSupportMenuItem>>
}
