/*
 * Builds the disclaimer text and an optional link for the charity details screen. The link text is
 * merged into the text only when a non-empty URL is present, and the link info uses the link text,
 * falling back to the URL.
 */
package app.charity.mapping

import app.charity2.CharityDetailsDisclaimer
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import be.dralera.data.offers.overview.data.model.response.CharityDataResponse
import javax.inject.Inject
import mapping.Mapper

class CharityDisclaimerMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : Mapper<CharityDataResponse, CharityDetailsDisclaimer> {
    override fun map(param: CharityDataResponse): CharityDetailsDisclaimer {
        var disclaimer = param.disclaimer.orEmpty()

        // Without a non-empty link text, the URL string itself is what gets merged into the
        // disclaimer.
        if (!param.disclaimerUrl.isNullOrEmpty()) {
            val linkText = param.disclaimerLinkText
            disclaimer = formatDisclaimer(
                linkText = if (!linkText.isNullOrEmpty()) linkText else param.disclaimerUrl,
                disclaimer = disclaimer,
            )
        }
        // Empty strings count as absent here, so an empty URL yields no link info and an empty
        // link text falls back to the URL.
        val disclaimerUrl = param.disclaimerUrl?.takeIf { it.isNotEmpty() }
        val disclaimerLinkText = param.disclaimerLinkText?.takeIf { it.isNotEmpty() }

        return CharityDetailsDisclaimer(
            disclaimerText = disclaimer,
            linkInfo = disclaimerUrl?.let { url ->
                CharityDetailsDisclaimer.LinkInfo(
                    text = disclaimerLinkText ?: url,
                    url = url,
                )
            },
        )
    }

    /**
     * Keeps the disclaimer unchanged if it already contains the link text, formats both into one
     * string if it is non-empty, and returns the link text alone for an empty disclaimer.
     */
    private fun formatDisclaimer(linkText: String, disclaimer: String): String {
        return when {
            disclaimer.contains(linkText) -> disclaimer
            disclaimer.isNotEmpty() -> stringRepository.getFormattedString(
                R.string.points_charity_details_disclaimer_format,
                disclaimer,
                linkText,
            )
            else -> linkText
        }
    }
}
