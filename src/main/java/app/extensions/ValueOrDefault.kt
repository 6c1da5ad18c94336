package app.extensions

/**
 * The value, or [default] when it is null; the default comes first so a call reads like
 * "0 unless given", e.g. valueOrDefault(0, response.maxUses).
 */
fun <T : Any> valueOrDefault(default: T, value: T?): T = value ?: default
