/*
 * Contract for loading a PDF as response data or for enqueuing a URI for download.
 */
package app.publication

import network.response.ResponseData
import okhttp3.Response
import io.reactivex.Completable
import io.reactivex.Single

interface PdfSource {
    fun loadPdf(braveriaPdfUrl: String): Single<ResponseData>
    fun loadUri(uri: String): Completable
}
