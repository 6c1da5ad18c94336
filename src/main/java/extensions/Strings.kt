package extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True for text with at least one character; a true result also means the text is not null. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@JvmName("isNotNullOrEmptyValue")
fun isNotNullOrEmpty(text: CharSequence?): Boolean = text.isNotNullOrEmpty()

/** True for text with at least one non-whitespace character; a true result also means not null. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}
