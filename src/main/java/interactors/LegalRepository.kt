package interactors

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import io.reactivex.Single
import javax.inject.Inject
import legal.LoadLegalPageContentUseCase

/**
 * Gives the page of a legal text by its page code, e.g. "termsandconditions" or "pluscardprivacy";
 * an unknown code fails the Single.
 */
class LegalRepository @Inject constructor(
    private val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
) {
    fun getLegalUrl(pageCode: String): Single<PageResponse> = loadLegalPageContentUseCase.execute(pageCode)
}
