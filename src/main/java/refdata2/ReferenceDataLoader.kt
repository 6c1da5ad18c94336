package refdata2

import aw0.x_2
import app.address.error.ErrorMapper
import app.checkout2.UseCase
import app.data2.LocaleMappings
import be.dralera.core.model.reference.RefDataItems
import javax.inject.Inject
import refdata.RefDataSource

class ReferenceDataLoader @Inject constructor(
    private val referenceDataRepository: RefDataSource,
    private val refDataMapper: LocaleMappings,
    private val errorMapper: ErrorMapper
) : UseCase<Int, x_2<RefDataItems>> {

    override fun execute(param: Int): x_2<RefDataItems> = loadRefData(param)

    fun loadRefData(instanceId: Int): x_2<RefDataItems> {
        return referenceDataRepository.loadRefData(instanceId)
            .map{refDataMapper.mapRefDataItems(it)}
            .onErrorResumeNext {
                x_2.i(errorMapper.map(it))
            }
    }
}
