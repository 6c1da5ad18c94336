package synomex.pagecomponents

import app.language.GetSelectedLanguageUseCase
import be.dralera.data.synorio.repository.SynoRioRepository
import listitem.ListItem2
import synomex.interactor2.LoginStateChecker
import javax.inject.Inject

/**
 * Loads the CMS components of one recipe page, such as "recipe_search".
 */
class GetSearchPageComponentsUseCase @Inject constructor(
    private val synoRioRepository: SynoRioRepository,
    private val loginStateChecker: LoginStateChecker,
    private val getSelectedLanguageUseCase: GetSelectedLanguageUseCase
) {

    /**
     * The page's path is "/" + pageId; the app language is the channel, as for the other CMS pages,
     * and the login state comes from the guest status. Both are read on the calling thread.
     */
    suspend operator fun invoke(pageId: String): List<ListItem2> =
        synoRioRepository.getSuspendCms(
            url = "/$pageId",
            channel = getSelectedLanguageUseCase.execute(null).blockingGet(),
            isLoggedIn = loginStateChecker.isLoggedIn()
        )
}
