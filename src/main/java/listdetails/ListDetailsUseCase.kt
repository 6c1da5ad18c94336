/*
 * Loads a list's details by zipping the max order quantity setting with the repository's list and
 * merging both in ListDetailsCombiner. Errors are remapped by ListDetailsErrorMapper.
 */
package listdetails

import app.checkout2.UseCase
import be.dralera.feature.lists.models.ListDetailsRequest
import app.callables2.ConfigurationRepository
import io.reactivex.Single
import lists.repository.ListsRepository
import listitem.ListItem2
import javax.inject.Inject

class ListDetailsUseCase @Inject constructor(
    private val repository: ListsRepository,
    private val listDetailsMapper: ProductMapperHolder,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Single<List<ListItem2>>, ListDetailsRequest> {

    /**
     * When the setting is absent, toSingle supplies "250" so the zip can still emit; a failure in
     * either source fails the whole zip.
     */
    override fun execute(params: ListDetailsRequest) = Single.zip(
        configurationRepository.getSetting("product.maxorderquantity").toSingle("250"),
        repository.getList(params),
        ListDetailsCombiner(listDetailsMapper),
    ).onErrorResumeNext(ListDetailsErrorMapper(this))

}
