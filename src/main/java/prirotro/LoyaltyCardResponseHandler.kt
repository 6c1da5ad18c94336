/*
 * For a loyalty response, starts an account details fetch whose result is ignored and whose errors
 * fall back through EmptyErrorFallback. It then returns a Single that saves the loyalty and emits
 * that same loyalty once saving completes.
 */
package prirotro

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import account.FullUserInfo
import app.binding.combine.OptionalValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoyaltyCardResponseHandler(private val viewModel: LoyaltyCardRequestViewModel) : (Loyalty) -> Single<Loyalty> {
  override fun invoke(loyalty: Loyalty): Single<Loyalty> {
    val accountDetails = viewModel.interactor.getAccountDetailsUseCase.execute(0)
      .map(ResultWrapMapper::invoke)
      .onErrorResumeNext { e: Throwable -> EmptyErrorFallback(e) as Single<OptionalValue<FullUserInfo>> }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    // The fetch is subscribed here rather than chained, so the returned Single never waits on it.
    viewModel.disposables.add(
      accountDetails.subscribe(IgnoreResultLambda::invoke, ErrorHandlerRef(viewModel)::invoke)
    )
    return viewModel.interactor.saveLoyaltyUseCase.execute(loyalty)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .toSingle { loyalty }
  }
}
