/*
 * Downloads a PDF by passing the given string to PdfSource.loadUri and returning its Completable.
 */
package braveria

import app.checkout2.UseCase
import app.publication.PdfSource
import io.reactivex.Completable

class BraveriaDownloadPdfUseCase(private val repository: PdfSource) : UseCase<Completable, String> {
    override fun execute(params: String): Completable = repository.loadUri(params)
}
