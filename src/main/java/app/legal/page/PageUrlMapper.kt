/*
 * Maps a page response to just its URL; a shared stateless instance is reused.
 */
package app.legal.page

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageUrlMapper : (PageResponse) -> String {

    companion object {
        val instance = PageUrlMapper()
    }

    override fun invoke(data: PageResponse): String = data.url
}
