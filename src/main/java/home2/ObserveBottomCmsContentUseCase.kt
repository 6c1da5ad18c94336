package home2

import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import javax.inject.Inject

class ObserveBottomCmsContentUseCase @Inject constructor(private val homePageRepository: HomepageDataSource) : UseCase<Any?, Void?> {

    /**
     * Params are unused; each call streams the bottom CMS content, the stored static components.
     */
    override fun execute(params: Void?): Any? = homePageRepository.observeItems()
}
