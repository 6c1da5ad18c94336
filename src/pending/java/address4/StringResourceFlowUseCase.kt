package address4

import app.checkout2.UseCase
import app.platform.StringProvider
import io.reactivex.Single
import javax.inject.Inject

class StringResourceFlowUseCase @Inject constructor(
    internal val stringRepository: StringProvider
) : UseCase<Single<*>, Pair<Int, List<StringProvider.Placeholder>>> {
    /**
     * Keeps the requested resource id beside its string flow, so each result can be matched to its
     * id.
     */
    override fun execute(params: Pair<Int, List<StringProvider.Placeholder>>): Single<*> =
        Single.fromCallable {
            Pair(
                params.first,
                stringRepository.getStringFlow(
                    params.first,
                    params.second
                )
            )
        }

}
