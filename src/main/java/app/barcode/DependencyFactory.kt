package app.barcode

import android.content.Context
import android.content.res.Resources

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.data.network.retrofit.IbizaPointsApi

import com.google.gson.Gson

import dagger.internal.Factory
import javax.inject.Provider

import app.callables2.ConfigurationRepository
import app.callables2.ConfigurationRepositoryImpl
import app.data2.JsonReader2
import app.data2.PhonePrefixListMapper
import app.data2.RefDataItemsMapper
import app.data2.RetalixErrorMapper
import app.data2.TitleMapper
import app.data2.TitleMapperFactory
import app.nutriscore.NutriScoreStatusMapper
import app.offers.repository.PointsOffersRepositoryImpl
import app.platform.StringProvider

// Builds one of several dependencies from two providers; kind selects which.
// Kinds kept: 0, 1, 5, 14, 15, 26 and 28. The R8 merge also held kinds 2-4, 6-13, 16-25, 27 and 29
// for factories whose classes are nowhere in this tree (library internals, or app classes that could
// not be told from their merged names); get() refuses those kinds.
class DependencyFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int,
) : Factory<Any?> {

    /**
     * Each factory fixes the kind that get() reads. Provider order must match that branch's casts,
     * or get() throws ClassCastException.
     */
    companion object {
        @JvmStatic
        fun ofModule0(contextProvider: Provider<*>): DependencyFactory {
            // Kind 0 expects the BarcodeGenerator from the first provider and the Context from the
            // second.
            val generatorProvider = Provider { BarcodeGenerator() }
            return DependencyFactory(generatorProvider, contextProvider, 0)
        }

        @JvmStatic
        fun ofModule15(provider: Provider<*>): DependencyFactory {
            // Here the caller's provider goes first and the fixed one second, the reverse of
            // ofModule0.
            val instanceProvider = TitleMapperFactory.create()
            return DependencyFactory(provider, instanceProvider, 15)
        }

        @JvmStatic
        fun ofModule5(gsonProvider: Provider<*>, contextProvider: Provider<*>): DependencyFactory =
            DependencyFactory(gsonProvider, contextProvider, 5)

        // The same as ofModule0: a barcode renderer for the given Context.
        @JvmStatic
        fun ofContext(contextProvider: Provider<*>): DependencyFactory = ofModule0(contextProvider)

        // The same as ofModule5: a JSON reader from the Gson of the first provider and the
        // resources of the Context from the second.
        @JvmStatic
        fun ofStore(gsonProvider: Provider<*>, contextProvider: Provider<*>): DependencyFactory =
            ofModule5(gsonProvider, contextProvider)
    }

    /**
     * Shared by kinds 5 and 14. Kind 5 takes Resources from a Context, while any other kind
     * expects the second provider to supply Resources directly.
     */
    fun createWithGsonAndResources(): JsonReader2 {
        val kind = this.kind
        val second = secondProvider
        val first = firstProvider
        return when (kind) {
            5 -> {
                val gson = first.get() as Gson
                val context = second.get() as Context
                val resources = context.resources
                JsonReader2(gson, resources)
            }
            else -> {
                val gson = first.get() as Gson
                val resources = second.get() as Resources
                JsonReader2(gson, resources)
            }
        }
    }

    /**
     * Both providers are queried on every call and a new object is built each time; nothing is
     * cached here.
     */
    override fun get(): Any? {
        val kind = this.kind
        val second = secondProvider
        val first = firstProvider
        return when (kind) {
            0 -> {
                val generator = first.get() as BarcodeGenerator
                val context = second.get() as Context
                LoyaltyBarcodeRenderer(generator, context)
            }
            1 -> {
                val firstDependency = first.get() as ConfigurationRepository.ConfigurationRemote
                val secondDependency = second.get() as ConfigurationRepository.ConfigurationCache
                ConfigurationRepositoryImpl(firstDependency, secondDependency)
            }
            5 -> createWithGsonAndResources()
            // Kind 14 takes the Resources branch, so its second provider must yield Resources and
            // not a Context.
            14 -> createWithGsonAndResources()
            15 -> {
                val firstDependency = first.get() as PhonePrefixListMapper
                val secondDependency = second.get() as TitleMapper
                RefDataItemsMapper(firstDependency, secondDependency)
            }
            26 -> {
                val config = first.get() as EnvironmentConfig
                val secondDependency = second.get() as StringProvider
                NutriScoreStatusMapper(secondDependency, config)
            }
            28 -> {
                val api = first.get() as IbizaPointsApi
                val secondDependency = second.get() as RetalixErrorMapper
                PointsOffersRepositoryImpl(api, secondDependency)
            }
            else -> throw IllegalArgumentException("No dependency of kind $kind is built here")
        }
    }
}
