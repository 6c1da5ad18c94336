package app.params

import app.checkout2.UseCase
import io.reactivex.Completable

/**
 * Use case that takes Params and returns a Completable.
 */
interface CustomizedParamsConverter : UseCase<Completable, Params>
