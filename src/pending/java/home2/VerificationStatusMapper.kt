/*
 * Splits the Boolean pair and passes both values, along with the possibly null customer id, to the
 * verification status interactor.
 */
package home2

import io.reactivex.Single

class VerificationStatusMapper(private val viewModel: HomeViewModel, private val customerId: Int?) : (Pair<Boolean, Boolean>) -> Single<Boolean> {
    override fun invoke(pair: Pair<Boolean, Boolean>): Single<Boolean> {
        val (first, second) = pair
        return viewModel.verificationStatusInteractor
            .execute(first, second, customerId)
    }
}
