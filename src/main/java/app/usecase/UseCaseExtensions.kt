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

/** Lets a use case with params be called like a function: `useCase(params)`. */
operator fun <T, P> UseCase<T, P>.invoke(params: P): T = execute(params)

/**
 * Runs a params-less use case and hands back its result. The receiver takes Nothing?, so use
 * cases declared with Void? and with Nothing? params both qualify.
 */
fun <T> UseCase<T, Nothing?>.resolve(): T = execute(null)

/** The same as [resolve] for call sites that pass the use case as an argument. */
@JvmName("resolveUseCase")
fun <T> resolve(useCase: UseCase<T, Nothing?>): T = useCase.execute(null)

/** Another name the code uses for [resolve]. */
fun <T> UseCase<T, Nothing?>.requireValue(): T = execute(null)

/** Another name the code uses for [resolve], for call sites that pass the use case. */
@JvmName("requireUseCaseValue")
fun <T> requireValue(useCase: UseCase<T, Nothing?>): T = useCase.execute(null)
