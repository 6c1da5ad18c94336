package legal

import app.platform.StringProvider
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import io.reactivex.Single
import javax.inject.Inject
import refdata.RefDataSource

/**
 * Looks up the web address of a legal or help page, e.g. "faqs" or "termsandconditions", in the
 * localized strings. An unknown page code fails the Single.
 */
class LoadLegalPageContentUseCase @Inject constructor(
    private val refDataSource: RefDataSource,
    private val stringRepository: StringProvider
) {
    fun execute(pageCode: String): Single<PageResponse> =
        refDataSource.resolveLink(pageCode).map { PageResponse(stringRepository.getString(it as Int)) }
}
