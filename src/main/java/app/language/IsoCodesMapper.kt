/*
 * Splits the setting on commas and maps every piece, including blank ones, through the use case's
 * jallaLinMapper. The finished list is wrapped in Single.just.
 */
package app.language

import io.reactivex.Single
import jallalin.JallaLinItem

internal class IsoCodesMapper(private val useCase: GetCommunicationLanguagesUseCase) : (String) -> Single<List<JallaLinItem>> {
    override fun invoke(isoCodesString: String): Single<List<JallaLinItem>> {
        // Pieces are not trimmed, so "nl, fr" yields "nl" and " fr".
        val isoCodes = isoCodesString.split(",")
        val communicationLanguages = isoCodes.map(useCase.jallaLinMapper::map)
        return Single.just(communicationLanguages)
    }
}
