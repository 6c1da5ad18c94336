/*
 * Small stateless helpers, each doing one step: finishing or extending StringBuilders, registering
 * algorithm names on a ConfigurableProvider, wrapping ASN.1 values, and Retrofit, reflection and
 * error-emission calls. Several return a fresh builder or the same one, so callers can chain the
 * next step.
 */
package a9

import android.os.Bundle
import app.di14.NetworkModule
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import org.reactivestreams.Subscriber
import retrofit2.Retrofit
import navigation6.NestedRouterNavigator
import app.navigation2.FragmentScreen
import pelmeto.WebNavigator
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import java.util.Collections
import java.util.HashMap
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

// Shared helpers for string building, algorithm registration and reactive plumbing.
object StaticHelpers {

    /**
     * Always throws NullPointerException; the Nothing return type lets callers use it in any
     * expression position.
     */
    fun fail(owner: Any?): Nothing {
        throw NullPointerException()
    }

    /**
     * Example: hashCode 10, i 3 and factor 31 give (10 + 3) * 31 = 403; Int overflow wraps
     * silently.
     */
    fun combineHash(s: String, i: Int, factor: Int): Int {
        return (s.hashCode() + i) * factor
    }

    fun createBundle(key: String, value: String): Bundle {
        return Bundle().apply { putString(key, value) }
    }

    /**
     * key and tag are only the names Intrinsics reports when retrofit is null, or when the service
     * that Retrofit creates for clazz is null.
     */
    fun <T> getFromContainer(m: NetworkModule, retrofit: Retrofit, key: String, clazz: Class<T>, tag: String): T {
        Intrinsics.checkNotNullParameter(retrofit, key)
        val service = retrofit.create(clazz)
        Intrinsics.checkNotNullExpressionValue(service, tag)
        return service
    }

    /**
     * A null message is appended as the text null.
     */
    fun appendExceptionMessage(e: Exception, sb: StringBuilder): String {
        sb.append(e.message)
        return sb.toString()
    }

    fun concatWithException(base: String, e: IOException): String {
        return StringBuilder(base).append(e).toString()
    }

    fun appendLongChar(sb: StringBuilder, num: Long, ch: Char): String {
        sb.append(num)
        sb.append(ch)
        return sb.toString()
    }

    fun appendBooleanChar(sb: StringBuilder, obj: Boolean?, ch: Char): String {
        sb.append(obj)
        sb.append(ch)
        return sb.toString()
    }

    fun appendTwoStrings(sb: StringBuilder, first: String, second: String): String {
        sb.append(first)
        sb.append(second)
        return sb.toString()
    }

    fun appendClassName(owner: ReflectionFactory, clazz: Class<*>, sb: StringBuilder): String {
        val name = owner.getOrCreateKotlinClass(clazz)
        sb.append(name)
        return sb.toString()
    }

    /**
     * The newBuilder helpers return the builder unfinished, so callers can keep appending.
     */
    fun newBuilderWithInt(s: String, num: Int, s2: String): StringBuilder {
        return StringBuilder(s).append(num).append(s2)
    }

    fun newBuilderThree(s: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s).append(s2).append(s3)
    }

    fun newBuilderFive(
        s: String,
        s2: String,
        s3: String,
        s4: String,
        s5: String,
    ): StringBuilder {
        return StringBuilder(s).append(s2).append(s3).append(s4).append(s5)
    }

    /**
     * Appends oid to builder and registers the resulting text as the key for algorithm. It then
     * returns a new builder seeded with newBase for the next key and leaves the old builder
     * unchanged.
     */
    fun addAlgorithmAndReset(
        builder: StringBuilder,
        oid: ASN1ObjectIdentifier,
        provider: ConfigurableProvider,
        algorithm: String,
        newBase: String,
    ): StringBuilder {
        builder.append(oid)
        provider.addAlgorithm(builder.toString(), algorithm)
        return StringBuilder(newBase)
    }

    /**
     * Copying first means that later changes to source do not show through the returned read-only
     * view.
     */
    fun unmodifiableCopy(source: HashMap<*, *>): Map<*, *> =
        Collections.unmodifiableMap(HashMap(source))

    /**
     * Adds the items collected in sequence to vector as one DERSequence and returns an empty
     * vector for the next group.
     */
    fun wrapSequence(
        sequence: ASN1EncodableVector,
        vector: ASN1EncodableVector,
    ): ASN1EncodableVector {
        vector.add(DERSequence(sequence))
        return ASN1EncodableVector()
    }

    fun reflectProperty(
        clazz: Class<*>,
        ownerName: String,
        typeName: String,
        repo: ReflectionFactory,
    ): Any {
        // The trailing 0 is the flags argument of PropertyReference1Impl.
        return repo.property1(PropertyReference1Impl(clazz, ownerName, typeName, 0))
    }

    /**
     * Opens screen on the owner's router and returns that same router, so the caller can keep
     * using it.
     */
    fun registerAndGet(owner: NestedRouterNavigator, screen: FragmentScreen): WebNavigator {
        owner.router.openItem(screen)
        return owner.router
    }

    fun putTwoEntries(
        value1: Int,
        map: HashMap<String, Int>,
        key1: String,
        value2: Int,
        key2: String,
    ) {
        // If key1 equals key2, value2 overwrites value1 because it is written last.
        map[key1] = value1
        map[key2] = value2
    }

    fun appendSimpleName(clazz: Class<*>, sb: StringBuilder, separator: String) {
        sb.append(clazz.simpleName)
        sb.append(separator)
    }

    /**
     * Returns normally only for null; any non-null item throws ClassCastException.
     */
    fun checkNull(item: Any?) {
        if (item != null) {
            throw ClassCastException()
        }
    }

    /**
     * Unlike addAlgorithmAndReset, algorithm is the key here, and the built text of oid plus dot
     * is the value.
     */
    fun addAlgorithmWithKey(
        builder: StringBuilder,
        oid: String,
        dot: String,
        provider: ConfigurableProvider,
        algorithm: String,
    ) {
        builder.append(oid)
        builder.append(dot)
        provider.addAlgorithm(algorithm, builder.toString())
    }

    fun emitValue(holder1: AtomicThrowable, holder2: AtomicThrowable, emitter: Subscriber<Any?>) {
        // Terminates holder2 and reports the throwable it held through onError.
        emitter.onError(ExceptionHelper.terminate<Any>(holder2))
    }

    /**
     * The element at offset must be an octet string; its bytes are copied, so changing the result
     * leaves the sequence's content unchanged.
     */
    fun cloneOctets(encodable: ASN1Sequence, offset: Int): ByteArray {
        return org.bouncycastle.util.Arrays.clone(
            ASN1OctetString.getInstance(encodable.getObjectAt(offset))
                .getOctets()
        )
    }
}
