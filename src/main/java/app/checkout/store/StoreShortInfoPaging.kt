/*
 * One page of store results, with the total count, page count and current page.
 */
package app.checkout.store

data class StoreShortInfoPaging(
    val total: Int,
    val totalPageCount: Int,
    val currentPage: Int,
    val stores: List<StoreShortInfo>
)
