/*
 * Ignores its input and emits one HelpMenuSupplier, constructed with 1, as the Single's value.
 */
package app.loyalty11

import io.reactivex.Single
import javax.inject.Inject
import app.menu.HelpMenuSupplier
import app.checkout2.UseCase

class VoidMapperOne @Inject constructor() : UseCase<Single<HelpMenuSupplier>, Void?> {
    override fun execute(data: Void?): Single<HelpMenuSupplier> {
        return Single.just(HelpMenuSupplier(1))
    }
}
