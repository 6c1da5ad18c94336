/*
 * Observes initial info from the repository. Through InitialDataErrorHandler, any failure is
 * replaced by one mapped by errorMapper, and the Void? params are ignored.
 */
package app.async.tasks

import app.checkout2.UseCase
import app.address.error.ErrorMapper
import initialinfo.InitialInfoRepository
import javax.inject.Inject

class LoadInitialConfigUseCase @Inject constructor(
    val initialDataRepository: InitialInfoRepository,
    val errorMapper: ErrorMapper
) : UseCase<Any, Void?> {

    override fun execute(params: Void?) = initialDataRepository.observeInitialInfo().onErrorResumeNext(InitialDataErrorHandler(this))
}
