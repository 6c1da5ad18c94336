/*
 * Dagger factory whose type picks how the single provider's value is used: as a Context for the
 * system download manager, or as a PdfSource for a new PDF download use case.
 */
package app.inject.download

import android.app.DownloadManager
import android.content.Context
import androidx.core.content.ContextCompat
import dagger.internal.Factory
import javax.inject.Provider
import braveria.BraveriaDownloadPdfUseCase
import app.publication.PdfSource

/** Provides the download manager (type 0) or the Braveria PDF download use case */
class ServiceProviderFactory(
    val module: DownloadModule,
    provider: dagger.internal.Provider<*>,
    val type: Int
) : Factory<Any> {

    val provider: Provider<*> = provider

    /**
     * Every type other than 0 takes the PDF branch, so its provider must yield a PdfSource or the
     * cast throws.
     */
    override fun get(): Any = when (type) {
        0 -> {
            val context = provider.get() as Context
            ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager
        }
        else -> {
            val repository = provider.get() as PdfSource
            BraveriaDownloadPdfUseCase(repository)
        }
    }
}
