package streams

import app.checkout2.UseCase

/**
 * The stream a parameterless use case gives: its Flowable, Observable, Single or Completable,
 * which the caller casts to the type it expects.
 */
fun streamOf(useCase: UseCase<*, Nothing?>): Any? = useCase.execute(null)
