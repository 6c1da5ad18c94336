/*
 * Turns a response pagination into the core Pagination type, or builds a single page when the
 * response has none.
 */
package app.factory.singleton

import mapping.Mapper
import be.dralera.core.model.dto.Pagination
import be.dralera.core.model.retrofit.response.Pagination as RetrofitPagination
import be.dralera.products.models.response.product.ProductData
import javax.inject.Inject

class PaginationMapper @Inject constructor() : Mapper<PaginationMapper.Params, Pagination> {
    override fun map(param: Params): Pagination {
        // With no pagination, every product counts as one page: 12 products give currentPage 1,
        // pageSize 12, totalPages 1, totalResults 12 and an empty sort.
        return if (param.pagination != null)
            Pagination(
                currentPage = param.pagination.currentPage,
                pageSize = param.pagination.pageSize,
                sort = param.pagination.sort,
                totalPages = param.pagination.totalPages,
                totalResults = param.pagination.totalResults
            )
        else
            Pagination(
                currentPage = 1,
                pageSize = param.products.size,
                sort = "",
                totalPages = 1,
                totalResults = param.products.size
            )
    }

    /**
     * Pairs the optional pagination with the products used for the fallback.
     */
    data class Params(
        val pagination: RetrofitPagination?,
        val products: MutableList<ProductData>
    )
}
