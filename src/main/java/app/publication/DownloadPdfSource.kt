package app.publication

import android.app.DownloadManager
import android.net.Uri
import java.util.concurrent.Callable
import kw0.h_2
import network.response.ResponseData
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import pw0.p_2
import pw0.s_2

class DownloadPdfSource(
    private val downloadManager: DownloadManager,
    private val httpClient: OkHttpClient
) : PdfSource {
    override fun loadPdf(braveriaPdfUrl: String): s_2<Response, ResponseData> {
        // The blocking execute() runs inside the Callable, not directly in this method's body.
        val response = p_2(Callable {
            httpClient.newCall(Request.Builder().url(braveriaPdfUrl).build()).execute()
        })
        // Each response is turned into ResponseData by ResponseMapper.
        return s_2(response) { ResponseMapper(it) }
    }

    /**
     * The URI is handed to the system DownloadManager; enqueue returns the id of the queued
     * download.
     */
    override fun loadUri(uri: String): h_2 =
        h_2(Callable { downloadManager.enqueue(DownloadManager.Request(Uri.parse(uri))) }, 1)
}
