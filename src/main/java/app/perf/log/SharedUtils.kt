package app.perf.log

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.callables2.ConfigurationRepository
import app.nutriscore.ProductMapperBundle
import app.nutriscore.profile.LoadAlternativesUseCase
import app.presenters.NutriScoreRepository

import host.HostContext

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * The app's own members of an R8 merge class. The members that R8 had merged in from libraries
 * (CardView's shadow delegate, Glide's ByteBuffer encoder, zxing's Base256 encoder, ML Kit's
 * component registrar, the Adobe SDK's app-state lookups), which nothing in the app calls, were
 * dropped. Fragments use an instance to tell their host about attach and detach, the component
 * factories use it as the module that provides the nutri-score use cases, and Rx zips use it as
 * the combiner of two or three values.
 */
class SharedUtils : BiFunction<Any, Any, Any>, Function3<Any, Any, Any, Any> {

    companion object {
        @JvmField
        var instance: SharedUtils? = null

        @JvmStatic
        fun activateHost(context: Context) {
            val host: HostContext? = if (context is HostContext) context else null
            host?.activate()
        }

        @JvmStatic
        fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
            // Not attached here; the caller adds the root to the parent.
            return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false, null)
        }

        @JvmStatic
        fun deactivateHost(context: Context?) {
            // Null or non-HostContext contexts are ignored.
            val host: HostContext? = if (context is HostContext) context else null
            host?.deactivate()
        }
    }

    // A fragment calls this from onAttach: a host that takes part is activated while the fragment
    // is attached.
    fun notifyBackground(context: Context) = activateHost(context)

    // The onDetach counterpart of notifyBackground.
    fun notifyForeground(context: Context?) = deactivateHost(context)

    fun provideLoadAlternativesUseCase(
        productsRepository: NutriScoreRepository,
        configurationRepository: ConfigurationRepository,
        mapper: ProductMapperBundle,
    ): LoadAlternativesUseCase = LoadAlternativesUseCase(productsRepository, configurationRepository, mapper)

    override fun apply(first: Any, second: Any): Any {
        val pair = second as Pair<*, *>
        val s = first as String
        return Triple(s, pair.first, pair.second)
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        val booleanValue = third as Boolean
        val booleanValue1 = second as Boolean
        val booleanValue2 = first as Boolean
        // True only when third and second are true and first is false.
        return booleanValue && !booleanValue2 && booleanValue1
    }
}
