package address4

import app.checkout2.UseCase
import app.platform.StringProvider
import io.reactivex.Single
import javax.inject.Inject

class StringResourceFlowUseCase @Inject constructor(
    internal val stringRepository: StringProvider
) : UseCase<Single<*>, Pair<Int, List<Any>>> {
    /**
     * Keeps the requested resource id beside its string, formatted with the given arguments in
     * order, so each result can be matched to its id.
     */
    override fun execute(params: Pair<Int, List<Any>>): Single<*> =
        Single.fromCallable {
            Pair(
                params.first,
                stringRepository.getFormattedString(
                    params.first,
                    *params.second.toTypedArray()
                )
            )
        }

}
