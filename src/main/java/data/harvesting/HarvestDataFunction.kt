/*
 * Adapts HarvestRepository.harvest into a function that flatMapCompletable can use to send one
 * harvest record.
 */
package data.harvesting

import harvest.HarvestRepository
import harvest2.DataHarvestInfo
import io.reactivex.Completable

class HarvestDataFunction(private val repository: HarvestRepository) : Function1<DataHarvestInfo, Completable> {

    override fun invoke(p: DataHarvestInfo): Completable {
        return repository.harvest(p)
    }

}
