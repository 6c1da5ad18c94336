package extensions

import app.checkout2.UseCase

/** Lets a use case be called like a function with its params: `useCase(params)`. */
operator fun <T, P> UseCase<T, P>.invoke(params: P): T = execute(params)
