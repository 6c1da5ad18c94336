package cms

import app.cms.entity.FullComponentData

/**
 * A stored product carousel as its product paging reads it: the carousel's CMS settings (how many
 * products to show, the product codes it was programmed with) and, once a page has been loaded,
 * its paging row (page size, total pages, the query the backend last answered).
 */
class CarouselData(data: FullComponentData) {

    val carousel = Settings(data.component.maxItemToDisplay, data.component.content)

    val pagination: Pagination? = data.carouselData?.let { Pagination(it.pageSize, it.totalPages, it.currentQuery) }

    class Settings(val maxProducts: String, val programmedData: String)

    class Pagination(val maxPages: Int, val paginationToLoad: Int, val srQuery: String?)
}
