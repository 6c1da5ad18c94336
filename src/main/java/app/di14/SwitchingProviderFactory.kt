/*
 * Dagger factory that merges twelve bindings into one class. The id picks a branch that checks the
 * module's type, reads one object from provider, and then either wraps that object in a new mapper
 * or use case or fetches an Android system service from a Context. Ids 0 to 10 have their own
 * branches, and every other id builds an EditModeMapper. The two companion helpers fix the id for
 * bindings 9 and 11.
 */
package app.di14

import android.content.ClipboardManager
import android.content.Context
import android.os.Vibrator
import app.callables.SessionStorage
import app.cartedit.EditModeMapper
import app.cartedit.VibrationFlowMapper
import app.configuration.GetBooleanConfigUseCase
import app.account2.FlowStateSource
import app.databinding.dialog.ContentSelviVikBaseBinding
import app.factory.misc.SavingsLastOrderResponseMapper
import app.featuretoggles.FeatureToggleFlowByType
import featuremodules.FeatureModule
import utils.StringUtils
import app.injection2.SessionArgs
import app.nutriscore.profile.ProfilePermissionTextMapper
import app.olp.OlpModule
import onboarding.MarkWelcomeScreenShownUseCase
import app.payment.validation.OlpRequestHandler
import app.perf.log.SharedUtils
import app.platform.StringProvider
import profilemenu.ProfileMenuBuilder
import app.remote.SearchRemoteSource
import app.scope.DateFormatting
import app.session.StringToSessionMapper
import app.storage.KeyValueStorage
import app.storage2.PreferenceValueSource
import app.toggles.FeatureToggles
import app.ui.textfield.TextFieldHelper
import cart.factory.ListUtils
import dagger.internal.Factory
import javax.inject.Provider
import resources.BooleanReader

// id selects which binding this merged factory provides
class SwitchingProviderFactory(val module: Any, val provider: Provider<*>, val id: Int) : Factory<Any> {

    override fun get(): Any {
        // The module cast in each branch is only a type check, and its result is not kept, so a
        // module of the wrong type throws ClassCastException before the provider is read.
        when(id) {
            0 -> {
                module as ContentSelviVikBaseBinding
                val context = provider.get() as Context
                // getSystemService returns a nullable value, so a null result for the "vibrator"
                // service throws on this non-null cast.
                return context.getSystemService("vibrator") as Vibrator
            }
            1 -> {
                module as TextFieldHelper
                val repository = provider.get() as FlowStateSource
                return MarkWelcomeScreenShownUseCase(repository)
            }
            2 -> {
                module as StringUtils
                val intSerializer = provider.get() as DateFormatting
                return SavingsLastOrderResponseMapper(intSerializer)
            }
            3 -> {
                module as SharedUtils
                val repository = provider.get() as StringProvider
                return ProfilePermissionTextMapper(repository)
            }
            4 -> {
                module as ListUtils
                val scopeProvider = provider.get() as BooleanReader
                return GetBooleanConfigUseCase(scopeProvider)
            }
            5 -> {
                module as ListUtils
                val context = provider.get() as Context
                // This uses the same pattern with the "clipboard" service name, so a missing
                // service throws on the non-null cast.
                return context.getSystemService("clipboard") as ClipboardManager
            }
            6 -> {
                module as SharedUtils
                val repository = provider.get() as BooleanReader
                return ProfileMenuBuilder(repository)
            }
            7 -> {
                module as SharedUtils
                val useCase = provider.get() as KeyValueStorage
                return PreferenceValueSource(useCase)
            }
            8 -> {
                module as OlpModule
                val olpApi = provider.get() as SearchRemoteSource
                return OlpRequestHandler(olpApi)
            }
            9 -> {
                module as SessionArgs
                val repository = provider.get() as SessionStorage
                return StringToSessionMapper(repository)
            }
            10 -> {
                // The feature components hand their FeatureModule in as the module here.
                module as FeatureModule
                val featureToggleParser = provider.get() as FeatureToggles
                return FeatureToggleFlowByType(featureToggleParser)
            }
        }
        // Any id outside 0..10 lands here, including 11 from forVibrationUseCase, and needs a
        // ListUtils module and a VibrationFlowMapper provider.
        module as ListUtils
        val useCase = provider.get() as VibrationFlowMapper
        return EditModeMapper(useCase)
    }

    companion object {
        /**
         * Fixes id 9, so get casts module to SessionArgs and returns a StringToSessionMapper over
         * a SessionStorage.
         */
        @JvmStatic
        fun forStockOptimization(module: SessionArgs, provider: Provider<*>) : SwitchingProviderFactory {
            return SwitchingProviderFactory(module, provider, 9)
        }

        /**
         * Fixes id 11, which has no case of its own and so reaches the EditModeMapper fallback.
         */
        @JvmStatic
        fun forVibrationUseCase(module: ListUtils, provider: Provider<*>) : SwitchingProviderFactory {
            return SwitchingProviderFactory(module, provider, 11)
        }
    }

}
