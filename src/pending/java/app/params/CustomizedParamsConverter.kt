package app.params

import app.checkout2.UseCase
import io.reactivex.Completable

/**
 * Use case that takes Params and returns a b_2.
 */
interface CustomizedParamsConverter : UseCase<Completable, Params>
