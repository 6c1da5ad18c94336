package app.helpandsupport

import app.checkout2.UseCase
import app.menu.MenuProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetHelpAndSupportMenuUseCase @Inject constructor(
    val menuRepository: MenuProvider
) : UseCase<Single<List<HelpAndSupportMenuItem>>, Void?> {
    /**
     * The parameter is ignored; the menu always comes from MenuProvider.defaultMenu.
     */
    override fun execute(param: Void?) = menuRepository.defaultMenu
}
