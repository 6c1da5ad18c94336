/*
 * Loads PDF response data from a URL through PdfSource, retrying on 204 responses for up to three
 * attempts in total.
 */
package braveria

import app.address.error.AppException
import app.checkout2.UseCase
import app.publication.PdfSource
import network.response.ResponseData
import io.reactivex.Single

class LoadBraveriaPdfDataUseCase(private val repository: PdfSource) : UseCase<Single<ResponseData>, String> {
    /**
     * The count starts at 1, so at most two retries follow the first request, and each retry makes
     * a new repository.loadPdf call.
     */
    override fun execute(braveriaPdfUrl: String): Single<ResponseData> = loadPdf(1, braveriaPdfUrl)

    // Loads the PDF again while the response code is 204, failing once the third attempt also gets 204.
    private fun loadPdf(retry: Int, braveriaPdfUrl: String): Single<ResponseData> = repository.loadPdf(braveriaPdfUrl).flatMap(
        { response: ResponseData ->
            when {
                retry >= 3 && response.code == 204 -> Single.error<ResponseData>(AppException.UnableToLoadPdf())
                response.code == 204 -> loadPdf(retry + 1, braveriaPdfUrl)
                else -> Single.just<ResponseData>(response)
            }
        }
    )
}
