package app.nutriscore.products

/**
 * One state of the products list: the rows it holds, whether a load is still running, and the
 * failure of the last load with the page it failed on (a null exception means none failed).
 */
data class ListResult<out T>(
    val loading: Boolean,
    val data: List<T>,
    val exception: Throwable?,
    val failedPage: Int,
)
