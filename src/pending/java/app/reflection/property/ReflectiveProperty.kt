/*
 * Mutable reflective property built on PropertyBase, whose writes go through a Setter created on
 * first use. set forwards to that setter's call, and Setter.invoke forwards back through the
 * property's setter, so every write path ends in the same call.
 */
package app.reflection.property

import descriptors.PropertyDescriptor
import kotlin.reflect.KMutableProperty1

/**
 * Mutable property whose setter is created lazily.
 */
class ReflectiveProperty<T, V> :
    PropertyBase<T, V>,
    KMutableProperty1<T, V> {

    constructor(
        container: DeclarationContainer,
        name: String,
        signature: String,
        boundReceiver: Any?
    ) : super(container, name, signature, boundReceiver)

    constructor(
        container: DeclarationContainer,
        descriptor: PropertyDescriptor,
    ) : super(container, descriptor)

    /**
     * PUBLICATION mode lets concurrent first readers each construct a Setter, but all of them
     * receive the one that was stored first.
     */
    override val setter: Setter<T, V> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Setter(this)
    }

    override fun set(receiver: T, value: V) {
        setter.call(receiver, value)
    }

    class Setter<T, V>(
        override val property: ReflectiveProperty<T, V>
    ) : CallerBase<V>(), KMutableProperty1.Setter<T, V> {
        override fun invoke(receiver: T, value: V) {
            property.setter.call(receiver, value)
        }
    }
}
