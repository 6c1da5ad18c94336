/*
 * Builds a DisclaimerInfo from optional disclaimer text, link text and URL. A link is produced
 * only when a URL is present, and it is labelled with the link text or, when that is null or
 * empty, with the URL itself.
 */
package app.offers.points2

import mapping.Mapper
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import javax.inject.Inject

class DisclaimerMapper @Inject constructor(private val stringRepository: StringProvider) :
    Mapper<DisclaimerMapper.DisclaimerParams, DisclaimerInfo> {
    override fun map(param: DisclaimerParams): DisclaimerInfo {
        var disclaimerText = param.disclaimer.orEmpty()
        val linkText = param.linkText
        val disclaimerUrl = param.url
        // Without a URL the text is returned unchanged, possibly empty, and linkInfo is null.
        if (!disclaimerUrl.isNullOrEmpty()) {
            val formattedLinkText = if (!linkText.isNullOrEmpty()) {
                formatDisclaimerText(linkText, disclaimerText)
            } else {
                formatDisclaimerText(disclaimerUrl, disclaimerText)
            }
            disclaimerText = formattedLinkText
        }
        return DisclaimerInfo(
            fullText = disclaimerText,
            linkInfo = if (!disclaimerUrl.isNullOrEmpty()) {
                DisclaimerInfo.LinkInfo(
                    linkText = if (linkText.isNullOrEmpty()) disclaimerUrl else linkText,
                    url = disclaimerUrl
                )
            } else null
        )
    }

    /**
     * Leaves the text alone when it already contains the label, e.g. text "See example.com" with
     * the label "example.com". Otherwise it combines text and label through the disclaimer format
     * string, or returns just the label when the text is empty.
     */
    fun formatDisclaimerText(linkText: String, text: String): String {
        return if (text.contains(linkText)) {
            text
        } else if (text.isNotEmpty()) {
            stringRepository.getFormattedString(R.string.disclaimer_text_format, text, linkText)
        } else {
            linkText
        }
    }

    data class DisclaimerParams(
        val disclaimer: String?,
        val linkText: String?,
        val url: String?
    )
}
