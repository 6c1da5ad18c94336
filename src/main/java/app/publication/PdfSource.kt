package app.publication

import kw0.h_2
import network.response.ResponseData
import okhttp3.Response
import pw0.s_2

/**
 * loadPdf returns the HTTP response with its ResponseData mapping; loadUri starts a download.
 */
interface PdfSource {
    fun loadPdf(braveriaPdfUrl: String): s_2<Response, ResponseData>
    fun loadUri(uri: String): h_2
}
