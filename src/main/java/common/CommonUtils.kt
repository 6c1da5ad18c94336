package common

import account.FullUserInfo
import account.GeneralUserInfo
import account.MyAccountInitialData
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.collection.ArraySet
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import annotationowners.AnnotationOwner
import app.di13.AppComponentProvider
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryFullData
import be.dralera.core.model.dto.checkout.ordersummary.TotalPriceInfo
import be.dralera.core.model.dto.home.HomeConfigs
import be.dralera.core.model.reference.RefDataItems
import be.dralera.core.model.retrofit.response.category.full.CategoryData
import be.dralera.core.platform.BaseApplication
import be.dralera.products.models.response.price.Price
import app.adapter.Helpers
import builtins.BuiltinTypes
import callers.Caller
import callers.InlineClassAwareCaller
import cart.Cart
import cartstate.CartViewModel
import category.model.Category2
import category.model.CategoryThumb
import app.cart6.CartRepository
import channels.ReceiveChannel
import classids.ClassIdUtils
import appsupport.AppUtils
import component.ComponentProvider
import coroutines.ActiveState
import coroutines.AwaitAll
import coroutines.CancellableContinuationImpl
import coroutines.CompletedContinuation
import coroutines.CompletedExceptionally
import coroutines.Deferred
import coroutines.JobSupportKt
import coroutinesinternal.ChannelSegment
import coroutinesinternal.DispatchedContinuation
import coroutinesinternal.DispatchedContinuationKt
import coroutinesinternal.ScopeCoroutine
import coroutinesinternal.SegmentConstants
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.ParametersHolder
import descriptors.PropertyDescriptor
import device.DeviceInfo
import errortypes.ErrorTypeKind
import errortypes.ErrorUtils
import app.reactive.bridge.FieldDelegate
import app.misc.MiscUtils
import app.ui.base.BaseFragment
import feature.switching.IndexedConsumerFunction
import helpers.LazyDelegate
import hexbuffer.TextBuffer
import httputil.HttpUtil
import inlineclasses.InlineClassUtils
import intersection.TypeIntersector
import lazyannotations.LazyAnnotations
import maybeoperators.MaybeCombined
import names.FqName
import navigation.HomeScreen
import app.navigation16.LoginScreen
import app.navigation16.TransitionFlowWelcome
import app.shopping.model.NetworkModel
import app.offers.source.OfferSource
import org.json.JSONObject
import app.cart.gift.PriceDto
import provision.ComponentsBundle
import provision.ProvisionComponentHolder
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.random.RandomBase
import reflection.ReflectionUtils
import reflectionerrors.KotlinReflectionInternalError
import resolution.ModuleContext
import runtimeannotations.AnnotationImpl
import runtimeannotations.AnnotationTypes
import rx.Maybe
import rx.Scheduler
import rx.Single
import rxcombine.CombineFunction
import rxfunctions.FiveArgCombiner
import rxfunctions.FourArgCombiner
import rxfunctions.NineArgCombiner
import rxfunctions.ThreeArgCombiner
import rxfunctions.TwoArgCombiner
import rxoperators.FlowableRetryWhen
import rxoperators.SingleFromFlowable
import schedulers.Schedulers
import scopes.ChainedMemberScope
import scopes.MemberScope
import app.providers2.ServiceProvider
import strings.StringUtils
import timeslot.EasyTsrjSelection
import tree.TreeNode
import treevisit.TreeVisitor
import types.FlexibleType
import types.FlexibleTypes
import types.InlineClassTypes
import types.KotlinType
import types.KotlinTypeFactory
import types.SimpleType
import types.TypeUtils
import types.UnwrappedType
import validation.Preconditions
import java.lang.reflect.Method
import java.net.IDN
import java.net.InetAddress
import java.util.AbstractCollection
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CommonUtils : NineArgCombiner, CombineFunction, FiveArgCombiner, TwoArgCombiner, ThreeArgCombiner,
    FourArgCombiner {

    @JvmField
    var watchFeatureCache: Boolean? = null

    @JvmField
    var cnGoogleFeatureCache: Boolean? = null

    @JvmField
    var cachedFeatureFlag: Boolean? = null

    @JvmField
    var cachedDeviceFlag: Boolean? = null

    fun getSimpleClassName(obj: Any): String {
        return obj.javaClass.simpleName
    }

    fun getUnboxImplMethods(inlineClassType: SimpleType): ArrayList<Method>? {
        val underlyingType = TypeUtils.getUnderlyingType(inlineClassType)
        val unboxNames = getUnboxImplNames(underlyingType) ?: return null
        val names = unboxNames.map { "unbox-impl-$it" }
        val classDescriptor = inlineClassType.constructor.declarationDescriptor as ClassDescriptor
        val javaClass = ReflectionUtils.getJavaClassOf(classDescriptor)
            ?: throw NullPointerException()
        return ArrayList(names.map { javaClass.getDeclaredMethod(it) })
    }

    fun getUnboxImplNames(type: SimpleType): ArrayList<String>? {
        if (!InlineClassUtils.isInlineClassType(type)) return null
        val classDescriptor = type.constructor.declarationDescriptor as ClassDescriptor
        val valueParameter = (classDescriptor.parametersHolder as? ParametersHolder)!!
        val result = ArrayList<String>()
        // Nested inline classes are flattened into one name per leaf, joined with "-". Example:
        // parameter x of an inline type whose own parameter is y gives "x-y", and
        // getUnboxImplMethods then looks up "unbox-impl-x-y".
        for ((param, paramType) in valueParameter.entries) {
            val underlyingNames = getUnboxImplNames(paramType)
            val names = underlyingNames?.map { "${param.asString()}-$it" }
                ?: listOf(param.asString())
            result.addAll(names)
        }
        return result
    }

    fun obtainCancellableSegment(uCont: Continuation<*>): CancellableContinuationImpl<*> {
        if (uCont !is DispatchedContinuation<*>) {
            return CancellableContinuationImpl(1, uCont)
        }
        val updater = DispatchedContinuation.reusableContinuationUpdater
        var claimed: CancellableContinuationImpl<*>? = null
        retry@ while (true) {
            val state = updater.get(uCont)
            when {
                state == null -> {
                    // An empty slot is set to UNDEFINED and a new instance is created below.
                    updater.set(uCont, DispatchedContinuationKt.UNDEFINED)
                    break@retry
                }
                state is CancellableContinuationImpl<*> -> {
                    var swapped = false
                    do {
                        // Swapping the cached instance for UNDEFINED is what claims it. The swap
                        // is retried only while the slot still holds that same instance; otherwise
                        // the outer loop rereads the slot.
                        if (updater.compareAndSet(uCont, state, DispatchedContinuationKt.UNDEFINED)) {
                            swapped = true
                            break
                        }
                    } while (updater.get(uCont) === state)
                    if (swapped) {
                        claimed = state
                        break@retry
                    }
                }
                // UNDEFINED and a Throwable make the loop reread the slot until it changes. Any
                // other value breaks the slot's invariant.
                state !== DispatchedContinuationKt.UNDEFINED && state !is Throwable ->
                    throw IllegalStateException("Inconsistent state $state")
            }
        }
        val suspended = claimed
        if (suspended != null) {
            val state = CancellableContinuationImpl.stateUpdater.get(suspended)
            // An instance still holding an idempotent resume cannot be reset, so it is cancelled
            // and a fresh one is allocated instead.
            if (state is CompletedContinuation && state.idempotentResume != null) {
                suspended.cancelContinuation()
            } else {
                // The claimed instance gets its decision/index and state reset to active before it
                // is reused.
                CancellableContinuationImpl.decisionAndIndexUpdater.set(suspended, 536870911)
                CancellableContinuationImpl.stateUpdater.set(suspended, ActiveState.ACTIVE)
                return suspended
            }
        }
        return CancellableContinuationImpl(2, uCont)
    }

    fun requireSegment(any: Any?): ChannelSegment<*> {
        if (any === SegmentConstants.NO_SEGMENT) throw IllegalStateException("Does not contain segment")
        return any as ChannelSegment<*>
    }

    fun twoByteCodePoint(b0: Int, b1: Int): Int {
        // -65 is 0xbf, so b1 must be a continuation byte.
        return if (b0 <= -12 && b1 <= -65) {
            b0 xor (b1 shl 8)
        } else {
            -1
        }
    }

    /**
     * data[pos - 1] is the lead byte and limit - pos counts the bytes after it. The state keeps
     * the lead in the low byte and xors each following byte in 8 bits higher.
     */
    fun decodeUtf8Sequence(pos: Int, limit: Int, data: ByteArray): Int {
        val b0 = data[pos - 1].toInt()
        return when (limit - pos) {
            // Signed comparison: -12 is 0xf4, the highest lead byte that can start a valid
            // sequence.
            0 -> if (b0 > -12) -1 else b0
            1 -> twoByteCodePoint(b0, data[pos].toInt())
            2 -> {
                val b1 = data[pos].toInt()
                val b2 = data[pos + 1].toInt()
                if (b0 <= -12 && b1 <= -65 && b2 <= -65) b0 xor (b1 shl 8) xor (b2 shl 16) else -1
            }
            else -> throw AssertionError()
        }
    }

    fun indexOfElement(set: ArraySet<*>, value: Any?, hash: Int): Int {
        val size = set.size
        if (size == 0) return -1
        // Hashes are kept sorted, so a binary search finds some entry with this hash, and entries
        // with equal hashes sit next to each other.
        val index = try {
            val data = set.hashes
            val capacity = set.size
            ArraySearch.binarySearch(capacity, hash, data)
        } catch (e: IndexOutOfBoundsException) {
            // An index outside the arrays means the set changed size during the lookup.
            throw ConcurrentModificationException()
        }
        // A negative search result is already the encoded insertion point.
        if (index < 0) return index
        if (value == set.array[index]) return index
        // Search after the index.
        var end = index + 1
        // On hash collisions, the run of equal hashes is scanned forwards and then backwards,
        // comparing values.
        while (end < size && set.hashes[end] == hash) {
            if (value == set.array[end]) return end
            end++
        }
        // Search before the index.
        var i = index - 1
        while (i >= 0 && set.hashes[i] == hash) {
            if (value == set.array[i]) return i
            i--
        }
        // Key not found: return a negative value indicating where a new entry for this key should go.
        return end.inv()
    }

    fun addCategoryTree(
        database: CartRepository,
        rootCategories: List<CategoryData>,
        parentCode: String?,
        isPromoted: Boolean
    ) {
        // Depth-first: each category is saved before its subcategories. The subcategories get its
        // code as parentCode and the same isPromoted flag. A null thumbnail format or url is
        // stored as "".
        rootCategories.forEach { categoryInfo ->
            val category = Category2(
                categoryInfo.code,
                categoryInfo.productsCount,
                isPromoted,
                categoryInfo.localizedName,
                categoryInfo.nonLocalizedName,
                parentCode
            )
            database.updateProductInfo(category)
            (categoryInfo.categoryThumbs ?: emptyList()).map {
                CategoryThumb(
                    categoryInfo.code,
                    it.format ?: "",
                    it.url ?: ""
                )
            }.let {
                database.saveAll(it)
            }
            categoryInfo.subcategories?.let { subCategories ->
                if (subCategories.isNotEmpty()) {
                    addCategoryTree(database, subCategories, categoryInfo.code, isPromoted)
                }
            }
        }
    }

    fun intersectTypes(types: ArrayList<UnwrappedType>): UnwrappedType {
        return when (types.size) {
            0 -> throw IllegalStateException("Expected some types")
            1 -> types.first()
            else -> {
                var hasError = false
                var hasFlexible = false
                val lower = types.map {
                    // Any error input turns the whole result into one error type naming every
                    // input.
                    hasError = hasError || LazyDelegate.isErrorType(it)
                    when (it) {
                        is SimpleType -> it
                        is FlexibleType -> {
                            // An input passing isDynamicOrFlexible is returned as the whole
                            // result, without intersecting the rest.
                            if (FlexibleTypes.isDynamicOrFlexible(it)) return it
                            hasFlexible = true
                            it.lowerBound
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                if (hasError) {
                    return ErrorUtils.createErrorType(
                        ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                        types.toString()
                    )
                }
                // Without flexible inputs this is a plain intersection. Otherwise the lower and
                // upper bounds are intersected separately and combined into one flexible type.
                if (!hasFlexible) return TypeIntersector.intersect(lower)

                val upper = types.map { StringUtils.makeNotNullable(it) }
                KotlinTypeFactory.flexible(
                    TypeIntersector.intersect(lower),
                    TypeIntersector.intersect(upper)
                )
            }
        }
    }

    fun isClosedMarker(any: Any?): Boolean = any === SegmentConstants.NO_SEGMENT

    fun isMissingDefault(property: PropertyDescriptor): Boolean {
        return (property.defaultValue == null)
    }

    fun hasWatchOrCnGoogleFeature(context: Context): Boolean {
        val packageManager = context.packageManager
        // Feature lookups are cached in shared fields for the whole process, so the answer from
        // the first call is kept.
        if (watchFeatureCache == null)
            watchFeatureCache = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
        // A watch below N returns true without the cn.google check. Otherwise the result is false
        // when cn.google is missing, or on a China build below R.
        if (watchFeatureCache == false || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (cnGoogleFeatureCache == null)
                cnGoogleFeatureCache = context.packageManager.hasSystemFeature("cn.google")
            if (cnGoogleFeatureCache == false || DeviceInfo.isChinaBuild() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                return false
        }
        return true
    }

    fun logInstallReferrerVerbose(logString: String) {
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", logString)
        }
    }

    fun logInstallReferrerWarning(logString: String) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", logString)
        }
    }

    fun interleaveStrings(string1: String, string2: String): String {
        val diff = string1.length - string2.length
        // string1 must be as long as string2 or one character longer. Example: "ace" and "bd" give
        // "abcde".
        if (diff < 0 || diff > 1) throw IllegalArgumentException("Invalid input received")

        val ans = run {
            val sb = StringBuilder(string1.length + string2.length)
            for (i in string1.indices) {
                sb.append(string1[i])
                if (string2.length > i) {
                    sb.append(string2[i])
                }
            }
            sb.toString()
        }
        return ans
    }

    fun nextIntInRange(random: RandomBase.Default, range: IntRange): Int {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
        val startInclusive = range.first
        val endInclusive = range.last
        // nextIntBetween's second bound is treated as exclusive, so endInclusive + 1 is used only
        // when it cannot overflow. Otherwise the window is shifted down one and the result shifted
        // back up. Example: 5..Int.MAX_VALUE draws between 4 and MAX_VALUE, then adds 1. Only the
        // full Int range falls through to nextInt().
        return if (endInclusive < Int.MAX_VALUE) {
            RandomBase.implementation.nextIntBetween(startInclusive, endInclusive + 1)
        } else if (startInclusive > Int.MIN_VALUE) {
            RandomBase.implementation.nextIntBetween(startInclusive - 1, endInclusive) + 1
        } else {
            RandomBase.implementation.nextInt()
        }
    }

    fun checkNotNullWithMessage(value: Any?, message: String) {
        if (value == null) throw IllegalStateException(message)
    }

    /**
     * Returns 0 for complete UTF-8, -1 for malformed input, or the pending state of a sequence cut off at [end].
     */
    fun isValidUtf8Range(start: Int, end: Int, data: ByteArray): Int {
        // ASCII fast path: skip bytes with the high bit clear until the first byte of a multi-byte
        // sequence.
        var i = start
        while (i < end) {
            if (data[i] < 0) {
                break
            }
            i++
        }
        // Handle multi-byte codes with a more complex loop.
        while (i < end) {
            val byte0 = data[i++].toInt()
            if (byte0 < 0) {
                // -0x20 is 0xe0. A negative byte below it is either a two-byte lead or a stray
                // continuation byte.
                if (byte0 < -0x20) {
                    // Two-byte case.
                    if (i >= end) {
                        // A two-byte lead with nothing after it is returned as the pending state
                        // itself.
                        return byte0
                    }
                    // Leads c0 and c1 can only encode overlong forms. Stray continuation bytes
                    // also fall into this branch. Both fail the 0xc2 bound.
                    if (byte0 >= -0x3e /* 0xc2 */ && data[i++] <= -0x41 /* 0xbf */) {
                        continue
                    }
                    return -1
                } else if (byte0 < -0x10) {
                    // Three-byte case.
                    if (i >= end - 1) {
                        // Fewer than the needed bytes remain, so what is there is packed into a
                        // state value, or -1 if it is already malformed.
                        return decodeUtf8Sequence(i, end, data)
                    }
                    val byte1 = data[i++].toInt()
                    // After an e0 lead the second byte must be at least 0xa0, which rules out
                    // overlong forms. After an ed lead it must be below 0xa0, which rules out
                    // UTF-16 surrogates.
                    if (byte1 <= -0x41 /* 0xbf */ && (byte0 != -0x20 /* 0xe0 */ || byte1 >= -0x60 /* 0xa0 */) && (byte0 != -0x13 /* 0xed */ || byte1 < -0x60 /* 0xa0 */) && data[i++] <= -0x41 /* 0xbf */) {
                        continue
                    }
                    return -1
                } else {
                    // Four-byte case.
                    if (i >= end - 2) {
                        return decodeUtf8Sequence(i, end, data)
                    }
                    val byte1 = data[i++].toInt()
                    // Bytes are signed here, so -0x41 is 0xbf, the highest continuation byte. The
                    // shift test folds the lead-byte and second-byte range checks into one
                    // expression: it accepts only sequences that decode to U+10000 through
                    // U+10FFFF.
                    if (byte1 <= -0x41 /* 0xbf */ && (byte0 shl 28) + (byte1 + 0x70) shr 30 == 0 && data[i++] <= -0x41 /* 0xbf */ && data[i++] <= -0x41 /* 0xbf */) {
                        continue
                    }
                    return -1
                }
            }
        }
        return 0
    }

    fun methodRequiresBody(method: String): Boolean {
        // Every method other than GET and HEAD counts as needing a body, including unknown
        // methods.
        return method != "GET" && method != "HEAD"
    }

    fun prettyPrintJson(source: Map<*, *>): String {
        // Indents by 4. If JSONObject cannot handle the map, the plain toString form is returned.
        return try {
            JSONObject(source).toString(4)
        } catch (e: Exception) {
            source.toString()
        }
    }

    fun newLazyAnnotations(ctx: ModuleContext, annotationsOwner: AnnotationOwner): LazyAnnotations =
        LazyAnnotations(ctx, annotationsOwner, false)

    fun retryWithErrorHandler(
        observable: Single<*>,
        retryHandler: LoyaltyErrorHandler,
        retryDelay: Function1<*, *>? = null,
        retryAllErrors: Boolean = true,
        retryScheduler: Scheduler = Schedulers.io(),
    ): SingleFromFlowable<*> {
        val mapper = ResubscribeMapper(retryHandler, retryDelay, retryScheduler, retryAllErrors)
        val retryFunction = IndexedConsumerFunction(24, mapper)
        val flowable = observable.toFlowable()
        return SingleFromFlowable(FlowableRetryWhen(flowable, retryFunction))
    }

    fun setViewTreeSavedStateOwner(view: View, viewTreeOwner: SavedStateRegistryOwner?) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, viewTreeOwner)
    }

    fun mixHashCode(hashCode: Int): Int {
        // MurmurHash3
        var k = hashCode
        k *= -862048943
        k = k.rotateLeft(15)
        k *= 461845907
        return k
    }

    fun startCoroutineCatching(
        block: suspend () -> Any?,
        completion: Continuation<Any?>
    ) {
        try {
            DispatchedContinuationKt.resumeCancellable(
                block.createCoroutineUnintercepted(completion).intercepted(),
                Unit
            )
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    fun startCoroutineWithReceiver(
        block: suspend Any?.() -> Any?,
        receiver: Any?,
        completion: Continuation<Any?>
    ) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(
                block.createCoroutineUnintercepted(receiver, completion).intercepted(),
                Unit,
                null
            )
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    fun runSuspendingBlock(
        oldcoroutine: ScopeCoroutine<*>,
        coroutine: ScopeCoroutine<*>,
        block: (Any?, Any?) -> Any?
    ): Any? {
        val completedContinuation = try {
            block(coroutine, oldcoroutine)
        } catch (e: Throwable) {
            // Exceptions from block become an exceptional completion state instead of propagating
            // at once.
            CompletedExceptionally(e, false)
        }
        val result = COROUTINE_SUSPENDED
        return if (completedContinuation === result) {
            result
        } else {
            val state = oldcoroutine.makeCompletingOnce(completedContinuation)
            // COMPLETING_RETRY means completion is still pending, so the caller gets
            // COROUTINE_SUSPENDED.
            if (state === JobSupportKt.COMPLETING_RETRY) {
                result
            } else {
                if (state is CompletedExceptionally) {
                    throw state.cause
                } else {
                    JobSupportKt.unboxState(state)
                }
            }
        }
    }

    fun <T> addIfNotNull(collection: AbstractCollection<Any?>, element: T?) {
        element?.let { collection.add(it) }
    }

    fun canonicalizeHost(host: String): String? {
        if (host.contains(":")) {
            // Literal IPv6 address, optionally wrapped in brackets.
            val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(1, host.length - 1, host)
            } else {
                decodeIpv6(0, host.length, host)
            } ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups, which is written as "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                run {
                    var i = 0
                    val limit = address.size
                    while (i < limit) {
                        val currentRunOffset = i
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }
                        val currentRunLength = i - currentRunOffset
                        // Only runs of two or more zero groups (4+ bytes) are compressed. On a tie
                        // the first run wins because the comparison is strict. Example: groups
                        // 1:0:0:1:0:0:0:1 put "::" at the second run, which is longer.
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = currentRunOffset
                            longestRunLength = currentRunLength
                        }
                        i += 2
                    }
                }
                val result = TextBuffer()
                var i = 0
                while (i < address.size) {
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        // A run reaching the end needs a second colon, giving a trailing "::". A
                        // run at offset 0 gets its second colon from the separator written before
                        // the next group.
                        if (i == 16) {
                            result.writeByte(':'.code)
                        }
                    } else {
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }
                        result.writeHexGroup(
                            (address[i].toInt() and 0xff shl 8) or (address[i + 1].toInt() and 0xff)
                        )
                        i += 2
                    }
                }
                return result.readUtf8()
            } else if (address.size == 4) {
                return inetAddress.hostAddress
            } else {
                throw AssertionError("Invalid IPv6 address: '$host'")
            }
        }

        try {
            // IDN.toASCII throws IllegalArgumentException for input it cannot convert, which
            // becomes null below. Locale.US keeps lowercasing independent of the device locale.
            val result = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            return if (result.any { it.code <= 31 || it.code >= 127 || " #%/:?@[\\]".indexOf(it) != -1 }) {
                null // Contains invalid characters.
            } else {
                result // Successfully converted to ASCII.
            }
        } catch (_: IllegalArgumentException) {
            return null
        }
    }

    fun allocateArrays(set: ArraySet<*>, size: Int) {
        set.hashes = IntArray(size)
        set.array = arrayOfNulls<Any>(size)
    }

    fun toJavaClass(declaration: DeclarationDescriptor?): Class<*>? {
        // Only class and enum class descriptors map to a Java class, and a missing one throws
        // rather than returning null.
        if (declaration is ClassDescriptor && InlineClassUtils.isClassOrEnumClass(declaration)) {
            return ReflectionUtils.getJavaClassOf(declaration) ?: throw KotlinReflectionInternalError(
                "Class object for the class ${declaration.name} cannot be found (classId=${ClassIdUtils.getClassId(declaration)})",
                1
            )
        }

        return null
    }

    fun getJavaClassIfReifiable(type: KotlinType): Class<*>? {
        val javaClass = toJavaClass(type.constructor.declarationDescriptor) ?: return null
        if (!InlineClassTypes.isInlineClassType(type)) return javaClass
        val underlyingType = InlineClassUtils.getInlineClassUnderlyingType(type) ?: return null
        // An inline class over a primitive or over another inline class gives null.
        if (!InlineClassTypes.isInlineClassType(underlyingType) && !BuiltinTypes.isPrimitiveType(underlyingType)) {
            return javaClass
        }
        return null
    }

    fun traverseTree(visitor: TreeVisitor, root: TreeNode) {
        Preconditions.notNull(root)
        var node: TreeNode? = root
        var depth = 0
        while (node != null) {
            var current: TreeNode = node
            val parent = current.parent
            // Parent and child count are captured before enter, so a removal or replacement done
            // by the visitor can be detected afterwards.
            val pValidCount = parent?.childCount ?: 0
            val nextSibling = current.nextSibling
            visitor.enter(current, depth)
            // The visitor detached this node during enter.
            if (parent != null && current.parent == null) {
                if (pValidCount != parent.childCount) {
                    // The node was removed: continue with its sibling or go back to the parent.
                    if (nextSibling == null) {
                        depth--
                        node = parent
                    } else {
                        node = nextSibling
                    }
                    continue
                }
                // The node was replaced: continue with its replacement.
                current = parent.children[current.childIndex]
            }
            // Children are visited before siblings. depth counts levels below root.
            if (current.childCount > 0) {
                node = current.children[0]
                depth++
                continue
            }
            // Finished nodes are exited while climbing to the first ancestor that has a next
            // sibling. depth 0 stops the climb at root.
            while (current.nextSibling == null && depth > 0) {
                visitor.exit(current, depth)
                current = current.parent!!
                depth--
            }
            visitor.exit(current, depth)
            // Stopping at root keeps the root's own siblings from being visited.
            if (current === root) {
                break
            }
            node = current.nextSibling
        }
    }

    fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? {
        return try {
            // initialize = false keeps static initializers from running while probing.
            Class.forName(fqName, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    suspend fun awaitAll(deferreds: ArrayList<Deferred<*>>): Any? {
        // With no deferreds, an empty list is returned without suspending.
        if (deferreds.isEmpty()) return emptyList<Any?>()

        val array = deferreds.toTypedArray()
        val awaitAll = AwaitAll(array)
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = CancellableContinuationImpl<Any?>(1, uCont.intercepted())
            cont.initCancellability()
            val nodes = Array(array.size) { i ->
                val deferred = array[i]
                // Starting each deferred makes lazily started ones run rather than leave the wait
                // pending.
                deferred.start()
                awaitAll.AwaitAllNode(cont).also { node ->
                    node.handle = deferred.invokeOnCompletion(node)
                }
            }
            val disposer = AwaitAll.DisposeHandlers(nodes)
            // Every node needs the shared disposer, which can only be built after all nodes exist.
            nodes.forEach { it.setDisposer(disposer) }
            // Dispose the handlers at once when already completed, otherwise on cancellation.
            if (cont.isCompleted) {
                disposer.disposeAll()
            } else {
                cont.invokeOnCancellation(disposer)
            }
            cont.getResult()
        }
    }

    fun zipWithSingle(x: Single<*>, single: Single<*>): Single<*> =
        Single.zip(x, single) { first: Any?, second: Any? -> Pair(first, second) }

    fun isFullyEnabled(model: NetworkModel): Boolean {
        // True only when both hasNetwork and openInOnline are set.
        return if (model.hasNetwork) {
            if (model.openInOnline) { true } else null
        } else {
            null
        } ?: false
    }

    fun zipMaybeWithSingle(maybe: Maybe<*>, single: Single<*>): MaybeCombined<*> {
        val other = single.toMaybe()
        return Maybe.zip(maybe, other) { first: Any?, second: Any? -> Pair(first, second) }
    }

    /**
     * A cause that is not a CancellationException is wrapped in one that carries it as its cause.
     */
    fun cancelChannelWithCause(channel: ReceiveChannel<*>, cause: Throwable?) {
        // Do not allocate an exception in case when cause is null
        if (cause == null) channel.cancel(null)
        else channel.cancel(cause as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) })
    }

    fun checkArgument(errorMessage: String, value: Boolean) {
        if (!value) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    fun checkNotNullArgument(argument: Any?) {
        if (argument == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    fun checkParallelism(parallelism: Int) {
        // Zero and negative levels are rejected.
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    fun unboxInlineValue(result: Any?, descriptor: CallableMemberDescriptor): Any? {
        // Results of properties owned by an inline class are returned as they are.
        if (descriptor is PropertyDescriptor && InlineClassUtils.isOwnedByInlineClass(descriptor)) return result
        val type = getTypeFromDescriptor(descriptor) ?: return result
        val javaClass = getJavaClassIfReifiable(type) ?: return result
        return getUnboxMethod(javaClass, descriptor).invoke(result)
    }

    fun toImmutableList(objects: ArrayList<Any?>): List<Any?> {
        return when (objects.size) {
            0 -> emptyList()
            1 -> listOf(objects.first())
            else -> {
                // With two or more elements the same list object is returned after trimming, so
                // later changes to it are seen through the result.
                objects.trimToSize()
                objects
            }
        }
    }

    fun plusScope(first: MemberScope, second: MemberScope): MemberScope {
        return when {
            // An empty side is dropped so no chained scope wraps it.
            first.isEmpty() -> second
            second.isEmpty() -> first
            else -> ChainedMemberScope(first, second)
        }
    }

    fun createProvisionComponents(
        fragment: BaseFragment,
    ): ComponentsBundle {
        val baseApp = fragment.requireActivity().application as BaseApplication
        val baseComponent: AppComponentProvider = baseApp.baseComponent
        // provisionComponent must implement each interface cast here, or a ClassCastException is
        // thrown.
        val configComponent: ConfigProvider = baseApp.provisionComponent as ConfigProvider
        val provisionHolder: ProvisionComponentHolder = baseApp.provisionComponent as ProvisionComponentHolder
        val storageComponent: StorageProvider = baseApp.provisionComponent as StorageProvider
        val serviceComponent: ServiceProvider = baseApp.provisionComponent as ServiceProvider
        val link: OfferSource = baseApp.provisionComponent as OfferSource
        val componentProvider: ComponentProvider = baseApp.provisionComponent as ComponentProvider

        return ComponentsBundle(
            baseComponent,
            configComponent,
            provisionHolder,
            serviceComponent,
            link,
            componentProvider,
        )
    }

    fun buildPriceModel(price: Price, showStrikePriceOffset: Boolean?): PriceDto {
        // A non-null showStrikePriceOffset overrides the price's own strike-through flag.
        val showStrikePrice = showStrikePriceOffset ?: price.showStrikeThroughPrice
        // Only unit code "pieces" selects the piece layout. Any other code, including null, uses
        // the other layout.
        val isPieceUnit = price.unitCode == "pieces"
        val priceModel = PriceDto(
            units = if (!isPieceUnit) {
                // Without a strike price, units stays empty unless unit price, currency symbol and
                // unit are all non-blank. Otherwise it joins approximate symbol, unit price,
                // currency, "/" and unit.
                if (MiscUtils.isTrue(showStrikePrice)) {
                    price.discountedUnitPriceFormatted ?: ""
                } else if (!StringUtils.isNotNullOrBlank(price.unitPriceFormatted) ||
                    !StringUtils.isNotNullOrBlank(price.currencySymbol) ||
                    !StringUtils.isNotNullOrBlank(price.unit)
                ) {
                    ""
                } else {
                    "${price.approximatePriceSymbol}${price.unitPriceFormatted}${price.currencySymbol}/${price.unit}"
                }
            } else {
                if (MiscUtils.isTrue(showStrikePrice)) {
                    price.discountedUnitPriceFormatted
                } else {
                    price.supplementaryPriceLabel1
                }.orEmpty()
            },
            value = if (!isPieceUnit) {
                "${price.approximatePriceSymbol}${price.formattedValue}"
            } else {
                price.formattedValue.orEmpty()
            },
            weight = if (!isPieceUnit) price.supplementaryPriceLabel2.orEmpty() else price.supplementaryPriceLabel2.orEmpty(),
            unitValue = if (!isPieceUnit) (price.unitPrice ?: 0.0) else (price.unitPrice ?: 0.0),
            strike = if (!isPieceUnit) {
                if (MiscUtils.isTrue(showStrikePrice)) "${price.approximatePriceSymbol}${price.discountedPriceFormatted}" else ""
            } else {
                if (MiscUtils.isTrue(showStrikePrice)) price.discountedPriceFormatted.orEmpty() else ""
            },
            strikeValue = price.discountedPrice ?: 0.0,
            promotion = if (!isPieceUnit) {
                // supplementaryPriceLabel1 appears as the promotion only while the strike price is
                // shown.
                val promotionStr = if (price.supplementaryPriceLabel1 != null && MiscUtils.isTrue(showStrikePrice)) {
                    price.supplementaryPriceLabel1
                } else {
                    ""
                }
                promotionStr.orEmpty()
            } else {
                val promotionStr = if (price.supplementaryPriceLabel1 != null && MiscUtils.isTrue(showStrikePrice)) {
                    price.supplementaryPriceLabel1
                } else {
                    ""
                }
                promotionStr.orEmpty()
            }
        )

        return priceModel
    }

    fun maybeWrapInlineClass(
        fMember: Caller,
        descriptor: FunctionDescriptor,
        isDefault: Boolean,
    ): Caller {
        // The caller is wrapped when any of these checks holds; otherwise it is returned
        // unchanged.
        return if (
            InlineClassUtils.isSpecialFunction(descriptor)
            || descriptor.contextReceiverParameters.any { InlineClassUtils.isInlineClassBased(it.type) }
            || descriptor.valueParameters.any { InlineClassUtils.isInlineClassBased(it.type) }
            || descriptor.returnType?.constructor?.declarationDescriptor?.let(InlineClassUtils::isClassOrEnumClass) == true
            || getTypeFromDescriptor(descriptor)?.let(InlineClassUtils::isInlineClassBased) == true
        ) {
            InlineClassAwareCaller(fMember, descriptor, isDefault)
        } else {
            fMember
        }
    }

    /** result[15] is the low order byte.  */
    fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        // b is the next byte index to fill. compress is the byte index just after the "::" gap, or
        // -1 if there is none.
        var compress = -1
        var groupOffset = -1

        var i = pos
        while (i < limit) {
            if (b == address.size) return null // Too many groups.

            // Read a delimiter.
            if (i + 2 <= limit && input.regionMatches(i, "::", 0, 2, ignoreCase = false)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple "::" delimiters.
                i += 2
                // "::" stands for at least one zero group, so two bytes are reserved for it.
                b += 2
                compress = b
                if (i == limit) break
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (input.regionMatches(i, ":", 0, 1, ignoreCase = false)) {
                    i++
                } else if (input.regionMatches(i, ".", 0, 1, ignoreCase = false)) {
                    // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                    val addressOffset = b - 2
                    var octetIndex = addressOffset
                    var octetStart = groupOffset
                    while (octetStart < limit) {
                        if (octetIndex == address.size) return null // Too many groups.
                        if (octetIndex != addressOffset) {
                            if (input[octetStart] != '.') return null // Wrong delimiter.
                            octetStart++
                        }
                        var octet = 0
                        var j = octetStart
                        while (j < limit) {
                            val c = input[j]
                            if (c < '0' || c > '9') break
                            // A digit after a leading 0, as in "01", is rejected.
                            if (octet == 0 && octetStart != j) return null // Reject unnecessary leading '0's.
                            octet = octet * 10 + c.code - '0'.code
                            if (octet > 255) return null // Value out of range.
                            j++
                        }
                        if (j - octetStart == 0) return null // No digits.
                        address[octetIndex++] = octet.toByte()
                        octetStart = j
                    }
                    // Four octets end exactly at b + 2.
                    if (octetIndex != b + 2) return null // Too few groups.
                    b += 2 // Since we'll end the iteration, count 2 groups.
                    break
                } else {
                    return null // Wrong delimiter.
                }
            }

            // Read a group, one to four hex digits.
            var value = 0
            groupOffset = i
            while (i < limit) {
                val hexDigit = HttpUtil.parseHexDigit(input[i])
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                i++
            }
            val groupLength = i - groupOffset
            // The group size is checked only after reading, so value may already have passed 16
            // bits for a rejected group.
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // All done. If compression happened, we need to move bytes to the right place in the address.
        if (b != address.size) {
            // Fewer than eight groups without "::" is invalid.
            if (compress == -1) return null // Address didn't have compression or enough groups.
            // Moves the groups written after "::" to the end and zero-fills the gap. Example:
            // "1::2" ends with b = 6 and compress = 4. Bytes 4–5 move to 14–15 and bytes 4–13 are
            // zeroed.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        return InetAddress.getByAddress(address)
    }

    fun wrapMapWithName(owner: String?, fields: Map<*, *>): FieldDelegate {
        return FieldDelegate(owner, fields)
    }

    fun findAnnotation(annotations: Array<out Annotation>, fqName: FqName): AnnotationImpl? {
        for (annotation in annotations) {
            val classId = AnnotationTypes.classIdOf(annotation.annotationClass.java)

            if (classId.asSingleFqName() == fqName) {
                return AnnotationImpl(annotation)
            }
        }

        return null
    }

    fun flattenMap(prefix: String, flattening: Map<*, *>): LinkedHashMap<String, Any?> {
        val key = if (prefix.isNotEmpty()) "$prefix." else ""
        val map = LinkedHashMap<String, Any?>()
        // Top-level keys must be strings or the cast fails. Nested maps whose keys are all strings
        // are flattened into dotted keys, so {"a": {"b": 1}} becomes {"a.b": 1}. Other maps are
        // kept as values. A later entry with the same flattened key overwrites an earlier one.
        flattening.entries.forEach { entry ->
            Helpers.newBuilder(key).append(entry.key as String).toString().let { newKey ->
                val value = entry.value
                if (value is Map<*, *> && AppUtils.isAllString(value.keys)) {
                    map.putAll(flattenMap(newKey, value))
                } else {
                    map[newKey] = value
                }
            }
        }

        return map
    }

    fun wrapAnnotations(annotations: Array<out Annotation>): ArrayList<AnnotationImpl> {
        return ArrayList<AnnotationImpl>(annotations.size).apply {
            for (annotation in annotations) {
                add(AnnotationImpl(annotation))
            }
        }
    }

    fun getTypeFromDescriptor(descriptor: CallableMemberDescriptor): KotlinType? {
        val extensionReceiver = descriptor.extensionReceiverParameter
        val dispatchReceiver = descriptor.dispatchReceiverParameter
        // An extension receiver takes precedence. With only a dispatch receiver, non-constructors
        // use the containing class's default type.
        return when {
            extensionReceiver != null -> extensionReceiver.type
            dispatchReceiver != null -> when (descriptor) {
                is ConstructorDescriptor -> dispatchReceiver.type
                else -> (descriptor.containingDeclaration as? ClassDescriptor)?.defaultType
            }

            else -> null
        }
    }

    fun getUnboxMethod(c: Class<*>, descriptor: CallableMemberDescriptor): Method {
        try {
            return c.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw KotlinReflectionInternalError(
                "No unbox method found in inline class: $c (calling $descriptor)",
                1
            )
        }
    }

    /**
     * Argument positions are fixed by the combining call. Each cast throws ClassCastException if a
     * source emits another type.
     */
    override fun apply(
        first: Any,
        second: Any,
        third: Any,
        fourth: Any,
        fifth: Any,
        sixth: Any,
        seventh: Any,
        eighth: Any,
        ninth: Any
    ): OrderSummaryFullData {
        val selection = ninth as EasyTsrjSelection
        val eighthItems = eighth as List<*>
        val totalPriceInfo = seventh as TotalPriceInfo
        val sixthItems = sixth as List<*>
        val count = (fifth as Number).toInt()
        val fourthItems = fourth as List<*>
        val thirdItems = third as List<*>
        val userInfo = second as FullUserInfo
        val firstItems = first as List<*>
        return OrderSummaryFullData(
            firstItems, userInfo, thirdItems, fourthItems, count, sixthItems, totalPriceInfo, eighthItems, selection
        )
    }

    override fun apply(first: Any, second: Any, third: Any, fourth: Any, fifth: Any): Any {
        val lastFlag = fifth as Boolean
        val text = fourth as String
        val middleFlag = third as Boolean
        val items = second as List<*>
        val cart = first as Cart
        return CartViewModel.State(cart, items, middleFlag, text, lastFlag)
    }

    override fun apply(first: Any, second: Any): Any {
        val secondFlag = second as Boolean
        // The first flag wins: login, then the welcome flow, otherwise home.
        return if (first as Boolean) LoginScreen() else if (secondFlag) TransitionFlowWelcome() else HomeScreen()
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        val triple = third as Triple<*, *, *>
        val secondFlag = second as Boolean
        val firstFlag = first as Boolean
        // Only the first element of the triple is used.
        return HomeConfigs(firstFlag, secondFlag, (triple.first as Number).toInt())
    }

    override fun apply(first: Any, second: Any, third: Any, fourth: Any): Any {
        val timestamp = (fourth as Number).toLong()
        val values = third as Map<*, *>
        val userInfo = second as GeneralUserInfo
        val items = first as RefDataItems
        return MyAccountInitialData(items, userInfo, values, timestamp)
    }

}
