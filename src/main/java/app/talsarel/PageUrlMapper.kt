/*
 * Maps a page response to its url field; URL_MAPPER is a single shared instance.
 */
package app.talsarel

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageUrlMapper() : Function1<PageResponse, String> {
    override operator fun invoke(data: PageResponse) = data.url
    companion object {
        val URL_MAPPER = PageUrlMapper()
    }
}
