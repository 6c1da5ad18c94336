package app.home.rows

import be.dralera.core.model.dto.home.ibiza.IbizaViewLoadingOrErrorItem

/**
 * The hero carousel's contract (the ibiza hero rows): tiles open their target link, the
 * loading-or-error tile asks for the hero to be loaded again.
 */
interface TextListener {
    /**
     * Receives the new text each time it changes. The hero rows send none, so it does nothing
     * unless a listener needs it.
     */
    fun onTextChanged(text: String) {}

    /** A hero tile's button was tapped; url is the tile's target link. */
    fun openUrl(url: String)

    /** The loading-or-error tile's button was tapped. */
    fun refreshToggle(item: IbizaViewLoadingOrErrorItem)
}
