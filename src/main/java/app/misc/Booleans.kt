package app.misc

/** Null counts as false. */
fun Boolean?.isTrue(): Boolean = this ?: false

/** Null counts as false; the form for callers that pass the value as an argument. */
@JvmName("isTrueValue")
fun isTrue(value: Boolean?): Boolean = value ?: false

/** Null counts as true, so only an explicit false gives false. */
fun Boolean?.isTrueOrNull(): Boolean = this ?: true

@JvmName("isTrueOrNullValue")
fun isTrueOrNull(value: Boolean?): Boolean = value ?: true

/** Null counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The property form of isTrue(), for callers that read it without a call. */
@get:JvmName("isTrueProperty")
val Boolean?.isTrue: Boolean get() = this ?: false

@get:JvmName("isTrueOrNullProperty")
val Boolean?.isTrueOrNull: Boolean get() = this ?: true

val Boolean?.orFalse: Boolean get() = this ?: false

/** Null counts as true; the complement of orFalse(). */
fun Boolean?.orTrue(): Boolean = this ?: true
