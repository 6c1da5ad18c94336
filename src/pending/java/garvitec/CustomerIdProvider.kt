/*
 * Supplies the Single from mr0.b_2.D applied to the interactor's checkLoginStateUseCase, cast
 * unchecked to Single<String>.
 */
package garvitec

import io.reactivex.Single

class CustomerIdProvider(private val interactor: GarviTecInteractor) : Function0<Single<String>> {
    override fun invoke(): Single<String> = mr0.b_2.D(interactor.checkLoginStateUseCase) as Single<String>
}
