/*
 * Fetches the "/Earn" CMS page for a channel and reduces it to the earn page image URL.
 */
package app.earnpoints

import app.checkout2.UseCase
import be.dralera.data.synorio.repository.SynoRioRepository
import io.reactivex.Single
import javax.inject.Inject

class SynoRioEarnCmsUseCase @Inject constructor(
    private val synoRioRepository: SynoRioRepository
) : UseCase<Single<String>, SynoRioEarnCmsUseCase.Params> {
    /**
     * A missing component or any repository error yields "" rather than an error, so zips using
     * this never fail on it.
     */
    override fun execute(params: Params): Single<String> =
        synoRioRepository.getCms("/Earn", params.channel,false)
            .flatMap(EarnPageContentExtractor)
            .onErrorResumeNext(Single.just(""))

    data class Params(val channel: String, val isIbiza:Boolean)
}
