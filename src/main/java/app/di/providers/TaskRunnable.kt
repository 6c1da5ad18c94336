/*
 * Performs one side effect chosen by kind when run as an RxJava Action: saving delivery types,
 * caching configuration or initial app data, clearing a form field error, logging a class name, or
 * posting a notification title. Nothing checks that kind, owner and arg belong together before the
 * casts run.
 */
package app.di.providers

import address4.AddressViewModel
import android.content.Intent
import app.cart.gift.CartProduct
import app.delivery2.LocalDeliveryRepositoryImpl
import app.dropin.LoginViewModel
import app.wiring.AppInitialData
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import be.dralera.core.service.AppInitialDataJobIntentService
import common.CommonUtils
import initialinfo.InitialInfoRepositoryImpl
import io.reactivex.functions.Action
import listdetails.ListDetailsViewModel
import loyalty.link2.LoyaltyLinkViewModel

/**
 * Runs one of several small actions chosen by kind; owner and arg are cast to the types that kind
 * expects, so a mismatch throws ClassCastException.
 */
class TaskRunnable(val kind: Int, val owner: Any?, val arg: Any?) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds the tree constructs: 2, 3, 9, 10, 11, 16, 24, 26; any other kind does nothing.
        when (kind) {
            // Serializes the list with the owner's JSON helper and stores the text under the
            // delivery types key; after the cast, owner can be used directly as the repository.
            2 -> (owner as LocalDeliveryRepositoryImpl).storage.setString("be.dralera.my.delivery.types", owner.jsonReader.toJson3(arg as List<*>))
            3 -> {
                val repo = owner as InitialInfoRepositoryImpl
                val response = arg as ConfigurationResponse
                // The trace brackets the whole save, so it is started and stopped even when
                // configs is null and nothing gets cached.
                repo.performanceMonitor.startTrace("SAVE CONFIGURATION", null)
                response.configs?.let {
                    repo.storage.cacheAll(it)
                    // The last-update timestamp is written only after the configs themselves have
                    // been cached.
                    repo.storage.cacheAll(mapOf(Pair("be.dralera.core.module.configs.last_update", repo.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss"))))
                }
                repo.performanceMonitor.stopTrace("SAVE CONFIGURATION", null)
            }
            // Clears the error for the field named by arg; a name with no entry in the map leaves
            // everything unchanged.
            9 -> (owner as LoginViewModel).fieldErrors[arg as String]?.value = null
            10 -> {
                val intent = owner as Intent
                val service = arg as AppInitialDataJobIntentService
                @Suppress("DEPRECATION")
                val initialData = intent.getParcelableExtra<AppInitialData>("be.dralera.my.app.initial.data.job.intent.service.data.key")
                // Without the parcelable extra, nothing is written and the stored data stays as it
                // was.
                if (initialData != null) {
                    service.repository.cacheAll(initialData.configuration)
                    service.repository.setString("be.dralera.core.module.configs.last_update", service.helper.formatNow(1, "dd/MM/yyyy HH:mm:ss"))
                    service.repository.setString("be.dralera.my.ref_data", initialData.refData)
                    service.repository.setString("be.dralera.my.benefits_data", initialData.benefits)
                }
            }
            11 -> {
                // A refreshed token needs no further handling here
            }
            16 -> {
                val viewModel = this.owner as AddressViewModel
                val singleClassName = CommonUtils.getSimpleClassName(viewModel)
                viewModel.log.debug(singleClassName)
            }
            24 -> (owner as ListDetailsViewModel).let { viewModel ->
                val input = arg as app.cart.gift.CartProduct2
                // postValue lets this run off the main thread; the product name is filled into the
                // formatted notification string.
                viewModel.titleLiveData.postValue(viewModel.stringRepository.getFormattedString(be.dralera.feature.lists.R.string.list_details_product_removed_notification_android, input.name))
            }
            // Works like kind 9, but for the loyalty link form's field errors.
            26 -> (owner as LoyaltyLinkViewModel).fieldErrors[arg as String]?.value = null
        }
    }
}
