/*
 * Produces verification banner rows: an email-verification setting, combined with isIbiza, drives
 * ContactVerificationMapper, whose components RowTypeFilterFunction turns into list items.
 */
package home2

import listitem.ListItem2
import io.reactivex.Single

internal class BannersFunction(
    private val param1: VerificationStatusUseCase,
    private val param2: VerificationStatusUseCase.Params
) : (Boolean) -> Single<List<ListItem2>> {
    override fun invoke(param: Boolean): Single<List<ListItem2>> =
        if (param) {
            // A missing setting falls back to false before the flag reaches
            // ContactVerificationMapper.
            param1
                .configurationRepository
                .getSetting("feature.email.verification.enabled")
                .map(ParsedBooleanAnd(param2.isIbiza))
                .toSingle(false)
                .flatMap(ContactVerificationMapper(param1, param2)::invoke)
                .map(RowTypeFilterFunction(param1, param2))
        } else {
            // A false flag reads no setting and yields no rows.
            Single.just(emptyList())
        }
}
