/*
 * Function object that runs the list details use case for a request and returns its Single of list
 * items, so it can serve as a reactive mapping step.
 */
package listdetails

import be.dralera.feature.lists.models.ListDetailsRequest
import io.reactivex.Single
import listitem.ListItem2

class ExecuteListDetailsRef(private val useCase: ListDetailsUseCase) :
    (ListDetailsRequest) -> Single<List<ListItem2>> {

    override fun invoke(
        request: ListDetailsRequest,
    ): Single<List<ListItem2>> = useCase.execute(request)
}
