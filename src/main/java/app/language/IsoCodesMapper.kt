package app.language

import aw0.x_2

internal class IsoCodesMapper(private val useCase: GetCommunicationLanguagesUseCase) : (String) -> x_2<List<String>> {
    override fun invoke(isoCodesString: String): x_2<List<String>> {
        // There is no trimming: "nl, fr" gives "nl" and " fr", and empty input gives one empty
        // code.
        val isoCodes = isoCodesString.split(",")
        val communicationLanguages = isoCodes.map(useCase.jallaLinMapper::map)
        return x_2.k(communicationLanguages)
    }
}
