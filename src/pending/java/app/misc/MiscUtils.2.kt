/*
 * Gathers unrelated helpers on one class. The companion functions build fragment navigators,
 * inspect and rewrite Kotlin reflection type descriptors, build temporary paths, parse downloaded
 * JSON configuration and add header and footer rows to an offers list. The instance methods create
 * a single-thread executor, encode one step of a codeword stream, and combine three, four or five
 * stream values into parameter objects. Among the type helpers, hasUpperBoundMatching relies on
 * containsTypeConstructor, and collectTypeParameters recurses through arguments and bounds. The
 * only mutable shared state is the static instance field; the combining methods keep no state and
 * read their inputs purely by position.
 */
package app.misc

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator
import address3.AddressInfoInitialData
import productdetails.ProductDetailsViewModel
import be.dralera.data.offers.overview.R.string
import home.HomePage
import app.charity2.OffersProductBottomSection
import app.charity2.OffersProductHeader
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import sq0.i2
import account.GeneralUserInfo
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import uz0.t0_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors
import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import home2.ObserveSavingsBanners
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5

/*
 * Holding file for members of the R8-merged MiscUtils that the build leaves out (X.2.kt files are
 * not compiled). Most are copies of library internals that R8 merged into the class: kotlin-reflect
 * TypeUtils (type projections and substitution), the zxing Data Matrix ASCII encoder, a
 * kotlinx-coroutines context helper, a play-services executor hook and the Adobe rules and
 * configuration download helpers (called only from rules/RulesLoader, itself an Adobe copy).
 * The pager factories repeat app.pager's, which their callers use; kept in MiscUtils they would tie
 * it to the navigator and every screen that opens. The rest nothing in the app calls and needs
 * classes or strings the tree lacks: R8's singleton field, the offers list header and footer
 * helpers, and the three-, four- and five-argument zip lambdas (ObserveSavingsBanners.Params needs
 * a data-source call the tree lacks). The supertypes listed are the interfaces those members
 * implemented.
 */
class MiscUtils :
    mv0.a_2,
    f11.u_2,
    com.google.android.gms.common.api.internal.r_2,
    vq0.z_2,
    zu0.c_2,
    Function3<Any, Any, Any, Any>,
    Function4<Any, Any, Any, Any, Any>,
    Function5<Any, Any, Any, Any, Any, Any> {

    companion object {
        @JvmStatic
        fun createPagerAdapter(
            supportFragmentManager: BaseActivity,
            resId: Int = 0,
            homeDelegate: Navigator? = null,
        ): FragmentCommandNavigator =
            FragmentCommandNavigator(
                supportFragmentManager,
                supportFragmentManager.supportFragmentManager,
                resId,
                homeDelegate,
            )

        /**
         * Callers pass a third number, which the navigator does not use.
         */
        @JvmStatic
        fun createPagerAdapterFromActivity(
            activity: FragmentActivity,
            containerId: Int = 0,
            currentPosition: Int = 0,
        ): FragmentCommandNavigator = app.pager.createPagerAdapterFromActivity(activity, containerId)

        /**
         * requireActivity() throws IllegalStateException when the fragment is not attached. resId
         * has a default but comes before the required fm, so Kotlin callers can skip it only by
         * naming fm, and Java callers must pass all three.
         */
        @JvmStatic
        fun createFragmentPagerAdapter(supportFragmentManager: BaseFragment, resId: Int = 0, fm: FragmentManager): FragmentCommandNavigator =
            FragmentCommandNavigator(
                supportFragmentManager.requireActivity(),
                fm,
                resId,
                null,
            )

        @JvmField
        var instance: GetIsTransitionFlowSkippedUseCase? = null

        /**
         * Drops a projection that repeats the declared variance. For a parameter declared out T,
         * OUT_VARIANCE gives INVARIANT while IN_VARIANCE stays IN. With a null descriptor the
         * comparison is false, so projectionKind is kept.
         */
        @JvmStatic
        fun createTypeProjection(type: KotlinType, projectionKind: Variance, typeParameterDescriptor: TypeParameterDescriptor?): TypeProjectionImpl =
            TypeProjectionImpl(if (typeParameterDescriptor?.variance == projectionKind) Variance.INVARIANT else projectionKind, type)

        /**
         * Walks the type depth-first and adds each type parameter it meets to result; the
         * LinkedHashSet keeps first-seen order and drops repeats.
         */
        @JvmStatic
        fun collectTypeParameters(
            type: KotlinType,
            baseType: SimpleType,
            result: LinkedHashSet<TypeParameterDescriptor>,
            baseTypeParameters: Set<TypeParameterDescriptor>?,
        ) {
            val classifier = type.constructor.declarationDescriptor
            // A type parameter other than baseType's own constructor is collected. When it is
            // baseType's constructor, its upper bounds are searched instead.
            if (classifier is TypeParameterDescriptor) {
                if (type.constructor != baseType.constructor) {
                    result.add(classifier)
                } else {
                    for (upperBound in classifier.upperBounds) {
                        collectTypeParameters(upperBound, baseType, result, baseTypeParameters)
                    }
                }
            } else {
                // Arguments line up with declared parameters by index. getOrNull gives null when
                // there are more arguments than declared parameters, and then the
                // baseTypeParameters skip cannot apply.
                val classDescriptor = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
                val parameters = classDescriptor?.declaredTypeParameters
                for ((index, argument) in type.arguments.withIndex()) {
                    val typeParameterDescriptor = parameters?.getOrNull(index)
                    if (typeParameterDescriptor != null && baseTypeParameters != null && baseTypeParameters.contains(typeParameterDescriptor)) {
                        continue
                    }
                    // Star projections have no type to walk, and already collected parameters add
                    // nothing. An argument with baseType's constructor is not entered: with
                    // baseType T and bound Comparable<T>, the inner T is skipped.
                    if (argument.isStarProjection || argument.type.constructor.declarationDescriptor in result || argument.type.constructor == baseType.constructor) {
                        continue
                    }
                    collectTypeParameters(argument.type, baseType, result, baseTypeParameters)
                }
            }
        }

        @JvmStatic
        fun getBuiltIns(type: KotlinType): KotlinBuiltIns = type.constructor.builtIns

        @JvmStatic
        fun findClassUpperBound(typeParameterDescriptor: TypeParameterDescriptor): KotlinType {
            // Prefers the first bound whose classifier is a class but not an interface or
            // annotation class. For T : Comparable<T>, Number it returns Number; otherwise it
            // returns the first bound, and first() throws NoSuchElementException when there are no
            // bounds.
            return typeParameterDescriptor.upperBounds
                .firstOrNull {
                    val classDescriptor = it.constructor.declarationDescriptor as? ClassDescriptor
                    classDescriptor != null &&
                        classDescriptor.kind != ClassKind.INTERFACE &&
                        classDescriptor.kind != ClassKind.ANNOTATION_CLASS
                }
                ?: typeParameterDescriptor.upperBounds.first()
        }

        @JvmStatic
        fun getTempDirectory(namespace: String): File {
            val hashedNamespace = com.adobe.marketing.mobile.internal.util.g_2.a(namespace)
            // The path is the a() directory, then aepsdktmp, then the value from g_2.a, joined
            // with the platform separator. Nothing here creates the directory.
            return File(oh0.v_2.a_2.a.a.a().path + File.separator + "aepsdktmp" + File.separator + hashedNamespace)
        }

        @JvmStatic
        fun getRulesZipFile(namespace: String): File {
            // Rebuilds the path through getTempDirectory on each call, so rules.zip sits directly
            // in the per-namespace directory.
            return File(getTempDirectory(namespace).path + File.separator + "rules.zip")
        }

        @JvmStatic
        fun hasUpperBoundMatching(
            typeParameterDescriptor: TypeParameterDescriptor,
            fallbackTypeConstructor: TypeConstructor? = null,
            baseTypeParameters: Set<TypeParameterDescriptor>? = null,
        ): Boolean {
            // A bound counts only when it mentions the parameter itself, as in T : Comparable<T>;
            // a plain T : Number is skipped. With no fallbackTypeConstructor the first such bound
            // gives true. Otherwise that bound's own constructor must equal it, so Comparable
            // matches but List does not.
            for (upperBound in typeParameterDescriptor.upperBounds) {
                val typeParameterDefaultType = typeParameterDescriptor.defaultType
                if (!containsTypeConstructor(upperBound, typeParameterDefaultType.constructor, baseTypeParameters)) {
                    continue
                }

                if (fallbackTypeConstructor == null || upperBound.constructor == fallbackTypeConstructor) {
                    return true
                }
            }
            // Also reached when the parameter has no upper bounds at all.
            return false
        }

        @JvmStatic
        fun isSubtypeOf(type: KotlinType, superType: KotlinType): Boolean {
            return KotlinTypeChecker.DEFAULT.isSubtypeOf(type, superType)
        }

        @JvmStatic
        fun makeNullableType(type: KotlinType): KotlinType {
            return TypeUtils.makeNullableAsSpecified(type, true)
        }

        @JvmStatic
        fun parseConfiguration(appId: String, inputStream: InputStream, inputValue: Map<String, Any>?): Map<String, Any>? {
            // A null read result ends the method with null, which the caller cannot tell apart
            // from a parse failure.
            val jsonString = th0.e_2.b(inputStream)

            if (jsonString == null) {
                return null
            }

            // An empty body is not treated as an error: it is logged and answered with an empty
            // map, and nothing is cached.
            if (jsonString.isEmpty()) {
                oh0.o_2.a("Configuration", "ConfigurationDownloader", "Downloaded configuration is empty.")
                return emptyMap()
            }

            return try {
                // Parsing comes before the cache write, so a body that is not JSON goes to the
                // catch below and writes nothing.
                val rulesConfigJsonObject = JSONObject(JSONTokener(jsonString))
                val rulesConfigMap = com.adobe.marketing.mobile.internal.util.e_2.c(rulesConfigJsonObject)
                // save the downloaded config to the cache
                val rulesConfigInputStream: InputStream = ByteArrayInputStream(jsonString.toByteArray(Charsets.UTF_8))
                val handler = g.v_2(null, 4)
                // inputValue reaches only the cache entry built here; the returned map comes from
                // the parsed JSON alone.
                val b = eh0.a_2(rulesConfigInputStream, handler, inputValue)
                val serviceProvider = oh0.v_2.a_2.a
                // The entry is keyed by config and the appId passed in.
                serviceProvider.g.k(b, "config", appId)
                rulesConfigMap
            } catch (e: JSONException) {
                // Only JSONException is caught, so any other exception from the cache calls above
                // goes to the caller.
                oh0.o_2.a("Configuration", "ConfigurationDownloader", "Exception processing downloaded configuration $e")
                null
            }
        }

        @JvmStatic
        fun withAnnotations(type: KotlinType, newAnnotations: Annotations): KotlinType {
            // Skips work only when both sets are empty. If just one side is empty, the attributes
            // are still rebuilt through replaceAnnotations on the unwrapped type.
            return if (type.annotations.isEmpty() && newAnnotations.isEmpty()) {
                type
            } else {
                type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.attributes, newAnnotations))
            }
        }

        // Replaces the arguments of parameterized types with star projections.
        @JvmStatic
        fun substituteTypeParameters(type: KotlinType): UnwrappedType {
            // Unwrapping first lets the when below see the concrete FlexibleType or SimpleType.
            val unwrappedType = type.unwrap()
            val substituted: UnwrappedType = when (unwrappedType) {
                is FlexibleType -> {
                    // Each bound of a flexible type is starred on its own, so a bound List<String>
                    // becomes List<*>. A bound without parameters, or whose constructor has no
                    // declaration descriptor, stays as it was.
                    val lowerBound = if (unwrappedType.lowerBound.constructor.parameters.isNotEmpty()) {
                        unwrappedType.lowerBound.constructor.declarationDescriptor?.let {
                            val arguments = unwrappedType.lowerBound.constructor.parameters
                                .map { StarProjectionImpl(it) }

                            TypeSubstitutionKt.replace(unwrappedType.lowerBound, arguments, unwrappedType.lowerBound.attributes)
                        } ?: unwrappedType.lowerBound
                    } else {
                        unwrappedType.lowerBound
                    }

                    val upperBound = if (unwrappedType.upperBound.constructor.parameters.isNotEmpty()) {
                        unwrappedType.upperBound.constructor.declarationDescriptor?.let {
                            val arguments = unwrappedType.upperBound.constructor.parameters
                                .map { StarProjectionImpl(it) }

                            TypeSubstitutionKt.replace(unwrappedType.upperBound, arguments, unwrappedType.upperBound.attributes)
                        } ?: unwrappedType.upperBound
                    } else {
                        unwrappedType.upperBound
                    }

                    // The two bounds are put back into a new flexible type even when neither
                    // changed.
                    KotlinTypeFactory.flexibleType(lowerBound, upperBound)
                }
                is SimpleType -> {
                    // Map<K, V> becomes Map<*, *>, while a type with no parameters, such as
                    // String, is returned as it is.
                    if (unwrappedType.constructor.parameters.isNotEmpty()) {
                        unwrappedType.constructor.declarationDescriptor?.let {
                            val arguments = unwrappedType.constructor.parameters
                                .map { StarProjectionImpl(it) }

                            TypeSubstitutionKt.replace(unwrappedType, arguments, unwrappedType.attributes)
                        } ?: unwrappedType
                    } else {
                        unwrappedType
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Carries any enhancement of the original unwrapped type over to the result.
            return TypeWithEnhancementKt.inheritEnhancement(substituted, unwrappedType)
        }

        @JvmStatic
        fun createStarProjectionType(typeParameterDescriptor: TypeParameterDescriptor): KotlinType {
            // The owner of the parameter decides which parameters go into the substitutor: a
            // classifier supplies its type constructor's parameters, and a function supplies its
            // own type parameters.
            val containingDeclaration = typeParameterDescriptor.containingDeclaration
            return when {
                containingDeclaration is ClassifierDescriptorWithTypeParameters -> {
                    val typeCopies = containingDeclaration.typeConstructor.parameters.map { it.typeConstructor }

                    val upperBounds = typeParameterDescriptor.upperBounds
                    val builtIns = DescriptorUtilsKt.getBuiltIns(typeParameterDescriptor)

                    // Only the first upper bound is substituted, in OUT position. A null from
                    // substitute falls back to the built-ins default bound, and an empty bound
                    // list throws from first().
                    TypeSubstitutor.create(t0_2(typeCopies))
                        .substitute(upperBounds.first(), Variance.OUT_VARIANCE) ?: builtIns.defaultBound
                }
                containingDeclaration is FunctionDescriptor -> {
                    val typeCopies = containingDeclaration.typeParameters.map { it.typeConstructor }

                    val upperBounds = typeParameterDescriptor.upperBounds
                    val builtIns = DescriptorUtilsKt.getBuiltIns(typeParameterDescriptor)

                    TypeSubstitutor.create(t0_2(typeCopies))
                        .substitute(upperBounds.first(), Variance.OUT_VARIANCE) ?: builtIns.defaultBound
                }
                else -> {
                    throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
                }
            }
        }

        @JvmStatic
        fun createNamedContext(key: String, ctx: t01.a_2): v01.p_2 {
            return v01.p_2(key, v01.q_2(ctx))
        }

        @JvmStatic
        fun StringProvider.addFooterItems(selectedProducts: ArrayList<Any>) {
            // Fetches four strings and appends one bottom section at the end of the list, so
            // calling this twice adds two footers.
            val bottomSectionText = getString(string.points_products_footer_text)
            val bottomSectionCtaText = getString(string.points_products_footer_link_text)
            val disclaimerString = getString(string.points_disclaimer_link)
            val disclaimerTitle = getString(string.points_web_view_disclaimer_title)

            // The disclaimer title goes into the constructor before the disclaimer link string,
            // which is the reverse of the order in which they are fetched.
            selectedProducts.add(
                OffersProductBottomSection(bottomSectionText, bottomSectionCtaText, disclaimerTitle, disclaimerString),
            )
        }

        @JvmStatic
        fun StringProvider.addHeaderItem(selectedProducts: ArrayList<Any>) {
            // An empty list gets no header. Otherwise the count given to the format string is the
            // size before insertion and includes every item already there: three products and a
            // footer give 4.
            if (selectedProducts.isNotEmpty()) {
                val headerText = getFormattedString(string.points_products_header_body_format_android, selectedProducts.size)
                // Inserted at index 0, so every existing item moves one place to the right.
                selectedProducts.add(0, OffersProductHeader(headerText))
            }
        }

        @JvmStatic
        fun wrapInProjection(type: KotlinType): TypeProjectionImpl {
            return TypeProjectionImpl(type)
        }

        @JvmStatic
        fun containsTypeConstructor(type: KotlinType, typeConstructor: TypeConstructor, checked: Set<TypeParameterDescriptor>?): Boolean {
            // The type itself is checked first, so looking for List in List<String> succeeds at
            // once.
            if (type.constructor == typeConstructor) {
                return true
            }

            val classDescriptor = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
            val parameters = classDescriptor?.declaredTypeParameters
            // Otherwise the arguments are searched depth-first, stopping at the first hit;
            // Map<String, List<T>> contains T through the nested List. Star projections and
            // arguments whose declared parameter is in checked are not entered.
            return type.arguments.withIndex().any { (detailIndex, value) ->
                val typeParameter = parameters?.getOrNull(detailIndex)
                val remainsRecursiveTypeParameter = typeParameter != null && checked != null && checked.contains(typeParameter)
                !(remainsRecursiveTypeParameter || value.isStarProjection) &&
                    containsTypeConstructor(value.type, typeConstructor, checked)
            }
        }
    }

    override fun zza_4(): Any {
        // Each call makes a new single-thread executor with i2.d as its thread factory. The caller
        // gets it back and no reference is kept here.
        val service = Executors.newSingleThreadExecutor(i2.d)
        com.google.android.gms.common.api.internal.u_2.k(service)
        return service
    }

    override fun apply(first: Any, second: Any, third: Any, fourth: Any, fifth: Any): Any {
        // Arguments are cast from last to first, and each cast throws ClassCastException on
        // another type. first must be a List, second a String, third a GeneralUserInfo, fourth a
        // Map and fifth a ProductDetailsViewModel.
        val viewModel = fifth as ProductDetailsViewModel
        val values = fourth as Map<*, *>
        val userInfo = third as GeneralUserInfo
        val text = second as String
        val list = first as List<*>

        // The list, text, user info and map go in using input order. The view model itself is not
        // passed; only its address is assigned to selectedAddress after construction.
        val initialData = AddressInfoInitialData(list, text, userInfo, values)
        initialData.selectedAddress = viewModel.address

        return initialData
    }

    // Encodes either a pair of digits or a single character, switching encodation mode when the look-ahead asks for it.
    override fun d(context: zu0.d_2) {
        // Counts the run of characters from the current index in context.d for which U holds,
        // stopping at the end of the message.
        val start = context.d
        val message = context.a
        val length = message.length
        var end = start
        while (end < length && mr0.b_2.U(message[end])) {
            end++
        }

        // A run of at least two gives one codeword for the pair: "42" gives 4 * 10 + 2 + 130 =
        // 172, and the index then moves past both characters.
        if (end - start >= 2) {
            val firstDigit = message[context.d]
            val secondDigit = message[context.d + 1]
            if (!mr0.b_2.U(firstDigit) || !mr0.b_2.U(secondDigit)) {
                throw IllegalArgumentException("not digits: $firstDigit$secondDigit")
            }
            // Subtracting 48, the code of '0', turns each character into its digit value.
            val tens = firstDigit.code - 48
            val units = secondDigit.code - 48
            context.d((units + tens * 10 + 130).toChar())
            context.d += 2
        } else {
            // With fewer than two such characters, k0 is asked for a mode from the current index.
            // A nonzero mode writes one latch codeword and stores the mode in context.e without
            // moving the index.
            var currentChar = context.a()
            val mode = mr0.b_2.k0(message, context.d, 0)
            if (mode != 0) {
                // Modes 1 to 5 each write a different codeword; any other nonzero mode throws
                // IllegalStateException.
                when (mode) {
                    1 -> {
                        context.d('\u00e6')
                        context.e = 1
                        // Returns at once. Modes 2 to 4 reach the end of the method by leaving the
                        // when, so all five branches end the same way.
                        return
                    }

                    2 -> {
                        context.d('\u00ef')
                        context.e = 2
                    }

                    3 -> {
                        context.d('\u00ee')
                        context.e = 3
                    }

                    4 -> {
                        context.d('\u00f0')
                        context.e = 4
                    }

                    5 -> {
                        context.d('\u00e7')
                        context.e = 5
                        return
                    }

                    else -> throw IllegalStateException("Illegal mode: $mode")
                }
            } else if (mr0.b_2.W(currentChar)) {
                // When W holds, a shift codeword is written first and then the character minus
                // 127: a character of code 200 is written as 0xEB followed by 73. The index moves
                // one place.
                context.d('\u00eb')
                currentChar -= 127
                context.d(currentChar)
                context.d++
            } else {
                // Otherwise the character is written as its code plus one, so 'A' (65) becomes 66,
                // and the index moves one place.
                context.d(currentChar + 1)
                context.d++
            }
        }
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        // Cast from last to first: third must be an OptionalValue whose value is a FullUserData or
        // null, and second and first must be Booleans.
        val userState = third as OptionalValue<*>
        val isAppFreshInstall = second as Boolean
        val showSavingsInfoMessage = first as Boolean
        val user = userState.value as FullUserData?

        val isOperationAllowed = isTrue(user?.isDiplaMember)

        // Output order differs from input order. The first argument comes first, the flag from
        // isTrue(user?.isDiplaMember) second, and the second argument last. A null user passes
        // null into isTrue.
        return ObserveSavingsBanners.Params(showSavingsInfoMessage, isOperationAllowed, isAppFreshInstall)
    }

    override fun apply(first: Any, second: Any, third: Any, fourth: Any): Any {
        // The four values go into HomePageParams in the order they arrive. Each cast throws
        // ClassCastException on another type, and the List cast checks no element type.
        val isAppFreshInstall = fourth as Boolean
        val geofences = third as List<*>
        val isPlacesReportingOptedIn = second as Boolean
        val isGeofencingOptedIn = first as Boolean

        return HomePage.HomePageParams(
            isGeofencingOptedIn,
            isPlacesReportingOptedIn,
            geofences,
            isAppFreshInstall,
        )
    }
}
