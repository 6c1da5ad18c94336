/*
 * Use case type that takes a list of ints and returns a Completable.
 */
package app.callables

import app.checkout2.UseCase
import io.reactivex.Completable

interface SessionUpdateUseCase : UseCase<Completable, List<Int>>
