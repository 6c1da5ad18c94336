/*
 * Implements ApiOperations. Each loader calls one DigitalWalletApi endpoint and replaces any error
 * with the throwable that RetalixErrorMapper.mapThrowable returns for it.
 */
package app.network.rx

import app.data2.RetalixErrorMapper
import app.digitalwallet.DigitalWalletApi
import io.reactivex.Single
import javax.inject.Inject

/** Implementation of [ApiOperations] */
class ApiRepository
@Inject
constructor(
    private val api: DigitalWalletApi,
    private val errorHandler: RetalixErrorMapper,
) : ApiOperations
{
    // loadRecipes calls getDigitalWallet, loadOffers calls the full-balance endpoint and loadCart
    // calls the history endpoint. The mapper's second argument is always null.
    override fun loadRecipes(): Single<*> = api
        .getDigitalWallet()
        .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }

    override fun loadOffers(): Single<*> = api
        .getDigitalWalletBalanceFull()
        .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }

    override fun loadCart(): Single<*> = api
        .getDigitalWalletHistory()
        .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
}
