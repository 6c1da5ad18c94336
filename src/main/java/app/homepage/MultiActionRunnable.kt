/*
 * Runs one of several small side effects as an RxJava Action, chosen by kind, with target and
 * payload cast to the types that kind expects. Several branches write a string to storage, either
 * a raw string or JSON built by the target's jsonReader. Others remove a homepage item, enqueue
 * background work, log, clear form field errors or dispose a subscription. A kind paired with a
 * target or payload of the wrong type throws ClassCastException only when run is called, not when
 * the object is built.
 */
package app.homepage

import address4.AddressViewModel
import android.content.Intent
import androidx.core.app.JobIntentService
import app.injection.StorageJsonHolder
import app.login.ui.LoginViewModel
import app.wiring.AppInitialData
import be.dralera.core.model.dto.dropin.ClientInfo
import be.dralera.core.model.dto.dropin.DropinSessionLog
import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse
import be.dralera.core.service.AppInitialDataJobIntentService
import common.CommonUtils
import initialinfo.InitialInfoRepositoryImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import language.LanguageInitializer
import loyalty.link.LoyaltyLinkViewModel
import loyalty2.LoyaltyLinkUseCase
import loyalty2.TransferPointsUseCase
import payment.checkout.DropinSessionRepositoryImpl

class MultiActionRunnable(val kind: Int, val target: Any, val payload: Any): Action {
    override fun run() {
        // Kinds the tree constructs: 0, 1, 2, 9, 10, 15, 18, 22, 28, 29; any other kind does
        // nothing.
        when(kind){
            // Run when a home dashboard tile (points, savings, selviVik, ...) fails to load: the
            // stored tile of that type is removed, so no stale balance is shown.
            0 -> (target as HomepageRepositoryImpl).homepageDao.removeItem(payload as String)
            // The ClientInfo payload is serialized to JSON before being stored under the client
            // info key.
            1 -> (target as StorageJsonHolder).storage.setString("be.dralera.my.client.info", (target as StorageJsonHolder).jsonReader.toJson3(payload as ClientInfo))
            // Job id 998 and the extra key go with the AppInitialData built from the response:
            // refData is always serialized, benefits only when non-null (otherwise null), and a
            // null configs map becomes an empty map.
            2 -> JobIntentService.enqueueWork((target as InitialInfoRepositoryImpl).context, AppInitialDataJobIntentService::class.java, 998,
                Intent().apply { putExtra("be.dralera.my.app.initial.data.job.intent.service.data.key",
                        AppInitialData(
                            refData = (target as InitialInfoRepositoryImpl).jsonReader.toJson3((payload as InitialInfoResponse).refData),
                            benefits = (payload as InitialInfoResponse).benefits?.let { (target as InitialInfoRepositoryImpl).jsonReader.toJson3(it) },
                            configuration = (payload as InitialInfoResponse).configurations.configs ?: emptyMap(),
                        )
                    ) })
            // Kinds 9 and 10 write this same key.
            9 -> (target as LoyaltyLinkUseCase).storage.setString("be.dralera.my.session_last_unsuccessful_link_loyalty", payload as String)
            10 -> (target as TransferPointsUseCase).storage.setString("be.dralera.my.session_last_unsuccessful_link_loyalty", payload as String)
            // The payload is ignored; only the view model's simple class name is passed to log.d.
            15 -> (target as AddressViewModel).log.d(CommonUtils.getSimpleClassName(target))
            // The field passed validation, so its error is cleared.
            18 -> (target as LoginViewModel).holder.fieldError(payload as String).setValue(null)
            // The field error is cleared first, then loading is set to true.
            22 -> (target as LoyaltyLinkViewModel).holder.fieldError(payload as String).setValue(null).also { (target as LoyaltyLinkViewModel).loading.setValue(true) }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Disposable?>).element?.dispose()
                (payload as LanguageInitializer).performanceMonitor.stopTrace("SYDALIO INIT", null)
            }
            // Stores the DropinSessionLog payload as JSON under the drop-in logs key.
            29 -> (target as DropinSessionRepositoryImpl).storage.setString("be.dralera.my.dropin.logs", (target as DropinSessionRepositoryImpl).jsonReader.toJson3(payload as DropinSessionLog))
        }
    }
}
