package legalpages

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import io.reactivex.Single
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * Serves the legal pages (terms, privacy, faqs) by their page code, through the use case that
 * looks up each page's localized web address.
 */
class LegalPageContentRepositoryImpl @Inject constructor(
    private val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
) {
    fun getLegalPage(pageCode: String): Single<PageResponse> = loadLegalPageContentUseCase.execute(pageCode)
}
