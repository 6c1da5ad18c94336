package braveria

import app.checkout2.UseCase
import app.publication.PdfSource

/**
 * Hands the parameter straight to loadUri, with no retry or response-code check.
 */
class BraveriaDownloadPdfUseCase(private val repository: PdfSource) : UseCase<Any, String> {
    override fun execute(params: String): Any = repository.loadUri(params)
}
