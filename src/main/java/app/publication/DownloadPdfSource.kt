/*
 * Fetches a PDF URL with OkHttp and maps the response to ResponseData, or hands a URI to the
 * system DownloadManager.
 */
package app.publication

import android.app.DownloadManager
import android.net.Uri
import java.util.concurrent.Callable
import network.response.ResponseData
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import io.reactivex.Completable
import io.reactivex.Single

class DownloadPdfSource(
    internal val downloadManager: DownloadManager,
    internal val httpClient: OkHttpClient
) : PdfSource {
    override fun loadPdf(braveriaPdfUrl: String): Single<ResponseData> {
        // fromCallable defers the blocking execute() until subscription, so the subscriber's
        // scheduler decides which thread makes the network call, and an IOException arrives as an
        // error on the Single.
        val response = Single.fromCallable(Callable {
            httpClient.newCall(Request.Builder().url(braveriaPdfUrl).build()).execute()
        })
        return response.map { ResponseMapper(it) }
    }

    override fun loadUri(uri: String): Completable =
        Completable.fromCallable(Callable { downloadManager.enqueue(DownloadManager.Request(Uri.parse(uri))) })
}
