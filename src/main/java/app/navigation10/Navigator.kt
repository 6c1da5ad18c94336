/*
 * Navigation contract: open a page by id, open details, or go back.
 */
package app.navigation10

import be.dralera.core.model.retrofit.response.refdata.PageResponse

interface Navigator {
  fun openPage(pageId: Int)
  fun openDetails(pageResponse: PageResponse)
  fun goBack()
}
