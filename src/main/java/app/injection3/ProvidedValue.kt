package app.injection3

/**
 * A value handed over ready-made; SerialTaskCallable returns it as is for any id it has no own
 * branch for.
 */
interface ProvidedValue {
    val value: Any?
}
