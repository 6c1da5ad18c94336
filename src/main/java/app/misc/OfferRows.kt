package app.misc

import app.charity2.OffersProductBottomSection
import app.charity2.OffersProductHeader
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import listitem.ListItem2

/**
 * Adds the footer with the points disclaimer and its link at the end of the offer rows.
 */
fun addFooterItems(stringRepository: StringProvider, rows: MutableList<ListItem2>) {
    val bottomSectionText = stringRepository.getString(R.string.points_products_footer_text)
    val bottomSectionCtaText = stringRepository.getString(R.string.points_products_footer_link_text)
    val disclaimerString = stringRepository.getString(R.string.points_disclaimer_link)
    val disclaimerTitle = stringRepository.getString(R.string.points_web_view_disclaimer_title)
    rows.add(OffersProductBottomSection(bottomSectionText, bottomSectionCtaText, disclaimerTitle, disclaimerString))
}

/**
 * Puts the header with the number of offer rows in front of them; an empty list gets no header.
 */
fun addHeaderItem(stringRepository: StringProvider, rows: MutableList<ListItem2>) {
    if (rows.isNotEmpty()) {
        val headerText = stringRepository.getFormattedString(R.string.points_products_header_body_format_android, rows.size)
        rows.add(0, OffersProductHeader(headerText))
    }
}
