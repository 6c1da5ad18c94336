/*
 * Builds combined LiveData. Each zip or combine function creates a MediatorLiveData and one
 * Ref.ObjectRef holder per source, then adds every source with a LambdaObserver around a helper
 * that receives the result, the combining function and the holders. The holders are shared, so the
 * helper for one source can read the latest values the other sources stored. Every helper gets its
 * own source's holder first, then the remaining holders in source order. The unchecked casts only
 * erase generic types so the helpers can take Any-typed holders and functions. The other
 * extensions attach observers that drop nulls, forward to a lambda, or replace an owner's
 * observers.
 */
package app.binding.combine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

/**
 * Both holders start with a null element, so a source that has not delivered yet reads as null to
 * the other helper.
 */
fun <A, B, R> zip(a: MutableLiveData<A>, b: LiveData<B>, zipFunction: (A, B) -> R): MediatorLiveData<R> {
    // The mediator is returned with no observer of its own; MediatorLiveData only subscribes to
    // added sources while it has an active observer, so no helper runs until the caller observes
    // it.
    val result = MediatorLiveData<R>()
    val aRef = Ref.ObjectRef<A>()
    val bRef = Ref.ObjectRef<B>()
    // a's helper gets (aRef, bRef) as its own and other holder; b's helper below gets the same two
    // holders swapped.
    val aZipSource = LiveDataCombinerFirst2(result as MediatorLiveData<Any?>, zipFunction as (Any?, Any?) -> Any?, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>)
    result.addSource(a, LambdaObserver(aZipSource))
    val bZipSource = CombineTwoSources(result as MediatorLiveData<Any?>, zipFunction as (Any, Any) -> Any, bRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>)
    result.addSource(b, LambdaObserver(bZipSource))
    return result
}

/**
 * Three helpers share three holders, each getting its own first and the other two in a, b, c
 * order; for example, c's helper gets (cRef, aRef, bRef).
 */
fun <A, B, C, R> zip3(a: MutableLiveData<A>, b: MutableLiveData<B>, c: LiveData<C>, zipFunction: (A, B, C) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val aRef = Ref.ObjectRef<A>()
    val bRef = Ref.ObjectRef<B>()
    val cRef = Ref.ObjectRef<C>()
    val aZipSource = CombineThreeSources(result as MediatorLiveData<Any?>, zipFunction as (Any, Any, Any) -> Any, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>)

    result.addSource(a, LambdaObserver(aZipSource))
    val bZipSource = CombineThreeSourcesChecked(result as MediatorLiveData<Any?>, zipFunction as (Any, Any, Any) -> Any, bRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>)
    result.addSource(b, LambdaObserver(bZipSource))
    val cZipSource = CombineThreeSourcesNullable(result as MediatorLiveData<Any?>, zipFunction as (Any, Any, Any) -> Any, cRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>)
    result.addSource(c, LambdaObserver(cZipSource))
    return result
}

/**
 * Sources a and b are handled by ZipSixObserver and ZipSixRestObserver, which store the value, set
 * result to null when that value is null and result was non-null, and emit only while all five
 * holders are non-null.
 */
fun <A, B, C, D, E, R> zipFive(a: MutableLiveData<A>, b: MutableLiveData<B>, c: MutableLiveData<C>, d: MutableLiveData<D>, e: MutableLiveData<E>, zipFunction: Function5<A, B, C, D, E, R?>): MediatorLiveData<R?> {
    val result = MediatorLiveData<R?>()
    val aRef = Ref.ObjectRef<A>()
    val bRef = Ref.ObjectRef<B>()
    val cRef = Ref.ObjectRef<C>()
    val dRef = Ref.ObjectRef<D>()
    val eRef = Ref.ObjectRef<E>()
    // Example: if b, c, d and e already hold values and a delivers 1, result becomes
    // zipFunction(1, b, c, d, e); if a then delivers null, aRef is cleared and result is set to
    // null.
    result.addSource(a, LambdaObserver(ZipSixObserver(result = result, zipFunction = zipFunction, aRef = aRef, bRef = bRef, cRef = cRef, dRef = dRef, eRef = eRef)))
    // b's holder is passed as aRef and a's as bRef because ZipSixRestObserver stores into aRef and
    // calls zipFunction(bRef, aRef, ...), which puts the arguments back in a, b order.
    result.addSource(b, LambdaObserver(ZipSixRestObserver(result = result, zipFunction = zipFunction, aRef = bRef, bRef = aRef, cRef = cRef, dRef = dRef, eRef = eRef)))
    result.addSource(c, LambdaObserver(FiveSourceMergeA(result as MediatorLiveData<Any>, zipFunction as (Any, Any, Any, Any, Any) -> Any, cRef as Ref.ObjectRef<Any>, aRef as Ref.ObjectRef<Any>, bRef as Ref.ObjectRef<Any>, dRef as Ref.ObjectRef<Any>, eRef as Ref.ObjectRef<Any>)))
    result.addSource(d, LambdaObserver(FiveSourceMergeB(result as MediatorLiveData<Any>, zipFunction as (Any, Any, Any, Any, Any) -> Any, dRef as Ref.ObjectRef<Any>, aRef as Ref.ObjectRef<Any>, bRef as Ref.ObjectRef<Any>, cRef as Ref.ObjectRef<Any>, eRef as Ref.ObjectRef<Any>)))
    result.addSource(e, LambdaObserver(FiveSourceMergeC(result as MediatorLiveData<Any>, zipFunction as (Any, Any, Any, Any, Any) -> Any, eRef as Ref.ObjectRef<Any>, aRef as Ref.ObjectRef<Any>, bRef as Ref.ObjectRef<Any>, cRef as Ref.ObjectRef<Any>, dRef as Ref.ObjectRef<Any>)))
    return result
}

/**
 * Six sources share six holders; each helper gets its own holder first and the other five in
 * a-to-f order, for example (dRef, aRef, bRef, cRef, eRef, fRef) for d.
 */
fun <A, B, C, D, E, F, R> zipSix(a: MutableLiveData<A>, b: MutableLiveData<B>, c: MutableLiveData<C>, d: LiveData<D>, e: MutableLiveData<E>, f: MutableLiveData<F>, zipFunction: Function6<A, B, C, D, E, F, R?>): MediatorLiveData<R?> {
    val result = MediatorLiveData<R?>()
    val aRef = Ref.ObjectRef<A>()
    val bRef = Ref.ObjectRef<B>()
    val cRef = Ref.ObjectRef<C>()
    val dRef = Ref.ObjectRef<D>()
    val eRef = Ref.ObjectRef<E>()
    val fRef = Ref.ObjectRef<F>()
    result.addSource(a, LambdaObserver(CombineSixSourcesA(result as MediatorLiveData<Any?>, zipFunction as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>, fRef as Ref.ObjectRef<Any?>)))
    result.addSource(b, LambdaObserver(CombineSixSourcesB(result as MediatorLiveData<Any?>, zipFunction as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, bRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>, fRef as Ref.ObjectRef<Any?>)))
    result.addSource(c, LambdaObserver(CombineSixSourcesC(result as MediatorLiveData<Any?>, zipFunction as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, cRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>, fRef as Ref.ObjectRef<Any?>)))
    result.addSource(d, LambdaObserver(CombineSixSourcesD(result as MediatorLiveData<Any?>, zipFunction as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, dRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>, fRef as Ref.ObjectRef<Any?>)))
    result.addSource(e, LambdaObserver(CombineSixSourcesE(result as MediatorLiveData<Any?>, zipFunction as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, eRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, fRef as Ref.ObjectRef<Any?>)))
    result.addSource(f, LambdaObserver(CombineSixSourcesF(result as MediatorLiveData<Any?>, zipFunction as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, fRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>)))

    return result
}

/**
 * Same wiring as zipFive for sources c, d and e, but all five sources use the combiner helpers,
 * and e may be any LiveData.
 */
fun <A, B, C, D, E, R> combineFive(a: MutableLiveData<A>, b: MutableLiveData<B>, c: MutableLiveData<C>, d: MutableLiveData<D>, e: LiveData<E>, zipFunction: Function5<A, B, C, D, E, R?>): MediatorLiveData<R?> {
    val result = MediatorLiveData<R?>()
    val aRef = Ref.ObjectRef<A>()
    val bRef = Ref.ObjectRef<B>()
    val cRef = Ref.ObjectRef<C>()
    val dRef = Ref.ObjectRef<D>()
    val eRef = Ref.ObjectRef<E>()
    result.addSource(a, LambdaObserver(LiveDataCombinerFirst5(result as MediatorLiveData<Any?>, zipFunction as Function5<Any?, Any?, Any?, Any?, Any?, Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>)))
    result.addSource(b, LambdaObserver(LiveDataCombinerSecond5(result as MediatorLiveData<Any?>, zipFunction as Function5<Any?, Any?, Any?, Any?, Any?, Any?>, bRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>)))
    result.addSource(c, LambdaObserver(LiveDataCombinerThird5(result as MediatorLiveData<Any?>, zipFunction as Function5<Any?, Any?, Any?, Any?, Any?, Any?>, cRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>)))
    result.addSource(d, LambdaObserver(LiveDataCombinerFourth5(result as MediatorLiveData<Any?>, zipFunction as Function5<Any?, Any?, Any?, Any?, Any?, Any?>, dRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, eRef as Ref.ObjectRef<Any?>)))
    result.addSource(e, LambdaObserver(LiveDataCombinerFifth5(result as MediatorLiveData<Any?>, zipFunction as Function5<Any?, Any?, Any?, Any?, Any?, Any?>, eRef as Ref.ObjectRef<Any?>, aRef as Ref.ObjectRef<Any?>, bRef as Ref.ObjectRef<Any?>, cRef as Ref.ObjectRef<Any?>, dRef as Ref.ObjectRef<Any?>)))
    return result
}

/**
 * Receiver form of zip: the receiver becomes source a.
 */
fun <A, B, R> MutableLiveData<A>.zipWith(b: LiveData<B>, zipFunction: (A, B) -> R): MediatorLiveData<R> = zip(this, b, zipFunction)

// Receiver form of zip3, as the screens call it.
@JvmName("zip3Receiver")
fun <A, B, C, R> MutableLiveData<A>.zip3(b: MutableLiveData<B>, c: LiveData<C>, zipFunction: (A, B, C) -> R): MediatorLiveData<R> =
    zip3(this, b, c, zipFunction)

/**
 * Removes all observers tied to [owner] and replaces them with a new observer.
 */
fun <A> MutableLiveData<A>.replaceObserver(owner: LifecycleOwner, observer: (A?) -> Unit) {
    // Removal runs first, so a repeated call leaves only the newest observer for this owner
    // instead of adding one per call.
    this.removeObservers(owner)
    // ForwardingObserver becomes the LambdaObserver's function delegate, so the wrapper's equality
    // and hash come from that new instance, not from observer itself.
    this.observe(owner, LambdaObserver(ForwardingObserver(observer)))
}

/**
 * Delivery follows the owner's lifecycle as with observe; nulls are dropped first, which lets
 * observer take a non-null T.
 */
fun <T> LiveData<out T?>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    class NonNullLifecycleObserver : (T?) -> Unit {
        override fun invoke(p1: T?) {
            // A null value is ignored entirely, so observer is never told the data became null.
            if (p1 != null) observer(p1)
        }
    }

    this.observe(owner, LambdaObserver(NonNullLifecycleObserver()))
}

/**
 * Uses observeForever, so values arrive with no lifecycle owner until the observer is removed from
 * this LiveData.
 */
fun <T> LiveData<T?>.observeForeverNonNull(observer: (T) -> Unit) {
    class NonNullForeverObserver : (T?) -> Unit {
        override fun invoke(p1: T?) {
            if (p1 != null) observer(p1)
        }
    }

    this.observeForever(LambdaObserver(NonNullForeverObserver()))
}

fun <T> MutableLiveData<T?>.observeSafely(lifecycleOwner: LifecycleOwner, listener: (T?) -> Unit) {
    // The listener, this LiveData and the owner go to SingleShotObserver, which is registered
    // directly under the same owner without a LambdaObserver wrapper.
    this.observe(lifecycleOwner, SingleShotObserver(this, lifecycleOwner, listener))
}

/**
 * The out A? receiver accepts a MutableLiveData of either A or A?.
 */
fun <A : Any> MutableLiveData<out A?>.observeNonNullOwner(owner: LifecycleOwner, observer: (A) -> Unit) {
    // The lambda takes A? because NonNullObserver's function type is (A?) -> Unit; the !! only
    // narrows it to the A that observer expects.
    val nonNullObserver = NonNullObserver<A> { observer(it!!) }
    // NonNullObserver skips nulls, so observer only ever receives non-null values.
    this.observe(owner, LambdaObserver(nonNullObserver))
}

/**
 * zipFunction returns B, so the merged LiveData has the same element type as b.
 */
fun <A, B> MutableLiveData<A>.zipBoth(b: MutableLiveData<B>, zipFunction: (A, B) -> B): MediatorLiveData<B> {
    // Inside apply, this is the new MediatorLiveData, so this@zipBoth is needed to refer to the
    // receiving source.
    return MediatorLiveData<B>().apply {
        val aRef = Ref.ObjectRef<A>()
        val bRef = Ref.ObjectRef<B>()
        // a's helper gets (aRef, bRef) and b's helper gets (bRef, aRef), the same own-holder-first
        // order as zip.
        addSource(this@zipBoth, LambdaObserver(PairSourceMergeA(this as MediatorLiveData<Any>, zipFunction as (Any, Any) -> Any, aRef as Ref.ObjectRef<Any>, bRef as Ref.ObjectRef<Any>)))
        addSource(b, LambdaObserver(PairSourceMergeB(this as MediatorLiveData<Any>, zipFunction as (Any, Any) -> Any, bRef as Ref.ObjectRef<Any>, aRef as Ref.ObjectRef<Any>)))
    }
}
