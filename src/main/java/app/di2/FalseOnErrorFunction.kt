/*
 * Maps any Throwable to a Single emitting false, through one shared instance.
 */
package app.di2

import io.reactivex.Single

internal class FalseOnErrorFunction : Function1<Throwable, Single<Boolean>> {

  override fun invoke(it: Throwable) = Single.just(false)

  companion object {

    val FALSE_ON_ERROR = FalseOnErrorFunction()
  }
}
