/*
 * Loads reference data for an instance id as a use case, mapping the repository result to
 * RefDataItems through the locale mappings and turning any failure into a mapped error.
 */
package refdata2

import app.address.error.ErrorMapper
import app.checkout2.UseCase
import app.data2.LocaleMappings
import be.dralera.core.model.reference.RefDataItems
import javax.inject.Inject
import refdata.RefDataSource

import io.reactivex.Single

class ReferenceDataLoader @Inject constructor(
    private val referenceDataRepository: RefDataSource,
    private val refDataMapper: LocaleMappings,
    private val errorMapper: ErrorMapper
) : UseCase<Single<RefDataItems>, Int> {

    override fun execute(param: Int): Single<RefDataItems> = loadRefData(param)

    fun loadRefData(instanceId: Int): Single<RefDataItems> {
        return referenceDataRepository.loadRefData(instanceId)
            .map { refDataMapper.refDataItemsMapper.map(it) }
            .onErrorResumeNext {
                Single.error(errorMapper.map(it))
            }
    }
}
