package address4

import app.checkout2.UseCase
import app.platform.StringProvider
import javax.inject.Inject
import pw0.p_2

internal class StringResourceFlowUseCase @Inject constructor(
    private val stringRepository: StringProvider
) : UseCase<p_2<*>, Pair<Int, List<StringProvider.Placeholder>>> {
    /**
     * Keeps the requested resource id beside its string flow, so each result can be matched to its
     * id.
     */
    override fun execute(params: Pair<Int, List<StringProvider.Placeholder>>): p_2<*> =
        p_2 {
            Pair(
                params.first,
                stringRepository.getStringFlow(
                    params.first,
                    params.second
                )
            )
        }

}
