/*
 * Builds a store paging data source from injected dependencies plus query, selectedStoreId and
 * onLoadCallback.
 */
package app.checkout.store

import androidx.paging.DataSource
import app.module.LogSink
import be.dralera.core.errors.UnifiedErrorHandler
import javax.inject.Inject

class StorePagingDataSourceFactory @Inject constructor(
    private val searchStoreResultsUseCase: SearchStoreResultsUseCase,
    private val log: LogSink,
    private val errorHandler: UnifiedErrorHandler
) : DataSource.Factory<Int, DisplayItem>() {

    lateinit var query: String
    lateinit var selectedStoreId: String
    lateinit var onLoadCallback: (isLoading: Boolean) -> Unit

    /**
     * Each lateinit field must be set before this runs, or it throws. Each new source captures the
     * field values at creation.
     */
    override fun create(): DataSource<Int, DisplayItem> {
        return StorePagingDataSource(
            searchStoreResultsUseCase,
            query,
            selectedStoreId,
            onLoadCallback,
            log,
            errorHandler
        )
    }
}
