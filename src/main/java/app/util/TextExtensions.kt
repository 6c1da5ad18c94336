package app.util

/** True when the text holds at least one non-blank character; null counts as no text. */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()
