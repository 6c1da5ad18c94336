/*
 * A JsonWriter that forwards each call unchanged to delegate and then returns itself rather than
 * the delegate's result. Because of this, a chain of calls stays on the wrapper from start to end.
 * The wrapper adds no checks of its own, so the order of names and values is left to the delegate.
 */
package json

import jsonwriter.JsonValue
import jsonwriter.JsonWriter

class DelegatingJsonWriter(
    val delegate: JsonWriter
) : JsonWriter {
    val cache = mutableMapOf<Any, Any>()
    /**
     * Returning this keeps a chain such as name then value on the wrapper; the delegate's return
     * value is dropped.
     */
    override fun name(name: String): JsonWriter {
        delegate.name(name)
        return this
    }

    override fun beginObject(): JsonWriter {
        delegate.beginObject()
        return this
    }

    override fun endObject(): JsonWriter {
        delegate.endObject()
        return this
    }

    override fun beginArray(): JsonWriter {
        delegate.beginArray()
        return this
    }

    override fun endArray(): JsonWriter {
        delegate.endArray()
        return this
    }

    override fun value(value: String): JsonWriter {
        delegate.value(value)
        return this
    }

    override fun booleanValue(value: Boolean): JsonWriter {
        delegate.booleanValue(value)
        return this
    }

    override fun intValue(value: Int): JsonWriter {
        delegate.intValue(value)
        return this
    }

    override fun doubleValue(value: Double): JsonWriter {
        delegate.doubleValue(value)
        return this
    }

    override fun nullValue(): JsonWriter {
        delegate.nullValue()
        return this
    }

    override fun longValue(value: Long): JsonWriter {
        delegate.longValue(value)
        return this
    }

    override fun jsonValue(value: JsonValue): JsonWriter {
        delegate.jsonValue(value)
        return this
    }

    /**
     * Ends any chain; it forwards to the delegate and releases nothing of its own.
     */
    override fun close() {
        delegate.close()
    }

}
