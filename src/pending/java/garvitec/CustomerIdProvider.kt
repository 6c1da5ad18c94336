package garvitec

import io.reactivex.Single

import dagger.internal.Preconditions

class CustomerIdProvider(private val interactor: GarviTecInteractor) : Function0<Single<String>> {
    /**
     * Unchecked generic cast; a wrong element type only fails later, where a String is read.
     */
    override fun invoke(): Single<String> = Preconditions.checkNotNullFromProvides(interactor.checkLoginStateUseCase) as Single<String>
}
