package app.usecase

import app.checkout2.UseCase

/*
 * Shorthands for use cases that take no params: their params type is Void?, so null is the only
 * value they accept.
 */

fun <T> UseCase<T, Void?>.execute(): T = execute(null)

fun <T> UseCase<T, Void?>.executeWithoutParams(): T = execute(null)

fun <T> executeUseCase(useCase: UseCase<T, Void?>): T = useCase.execute(null)

/** Lets a params-less use case be called like a function: `useCase()`. */
operator fun <T> UseCase<T, Void?>.invoke(): T = execute(null)
