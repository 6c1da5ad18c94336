/*
 * Adapts HarvestDataSource.execute to a function, so a DataHarvestInfo can be sent from inside
 * flatMapCompletable.
 */
package checkout2

import data.harvesting.HarvestDataSource
import harvest2.DataHarvestInfo
import io.reactivex.Completable

class ExecuteRef(private val receiver: HarvestDataSource) : (DataHarvestInfo) -> Completable {
  override fun invoke(p1: DataHarvestInfo): Completable =
    receiver.execute(p1)
}
