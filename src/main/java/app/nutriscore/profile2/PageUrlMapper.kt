/*
 * Maps a page response to its url for Single.map.
 */
package app.nutriscore.profile2

import be.dralera.core.model.retrofit.response.refdata.PageResponse

internal object PageUrlMapper : (PageResponse) -> String {
  override fun invoke(data: PageResponse): String = data.url
}
