package app.di.factory6

import android.content.Context
import app.data2.ErrorMapper
import app.image.ImageSaverImpl
import be.dralera.data.digital.receipts.data.network.MyDralaLorApi
import common.CommonUtils
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import javax.inject.Provider
import receipts.DralaLorDataSourceImpl

/**
 * One factory serves two bindings. caseIndex 0 builds ImageSaverImpl and any other value builds
 * DralaLorDataSourceImpl, so primaryProvider must match the chosen case.
 */
class ModuleProviderFactory(
    val module: CommonUtils,
    primaryProvider: DelegateProvider<*>,
    errorHandlerProvider: DelegateProvider<*>,
    val caseIndex: Int,
) : Factory<Any> {

    val primaryProvider: Provider<*> = primaryProvider
    val errorHandlerProvider: Provider<*> = errorHandlerProvider

    override fun get(): Any {
        // caseIndex selects which binding this shared factory provides
        return when (caseIndex) {
            0 -> {
                // These casts throw ClassCastException if the providers were wired for the other
                // case.
                val context = primaryProvider.get() as Context
                val errorHandler = errorHandlerProvider.get() as ErrorMapper
                ImageSaverImpl(context = context, repository = errorHandler)
            }
            else -> {
                val api = primaryProvider.get() as MyDralaLorApi
                val errorHandler = errorHandlerProvider.get() as ErrorMapper
                DralaLorDataSourceImpl(api = api, mapper = errorHandler)
            }
        }
    }
}
