package coremodules

import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import a9.ErrorMessageKeyResolver
import app.checkout2.SupportPhoneNumberUseCase
import app.di14.ClientValidationErrorDialog
import app.di14.ErrorItemReporter
import app.di14.NetworkConnectionErrorDialog
import app.di14.ScreenClientValidationErrorItem
import app.di14.ScreenNetworkConnectionErrorItem
import app.di14.ServerErrorDialog
import app.di14.ServerErrorScreen
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.ui.callbacks2.StatusListener
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.errorscreen.GenericErrorAction
import be.dralera.core.model.dto.errorscreen.GenericErrorItem
import pelmeto.CustomTabsConfig
import pelmeto.WebNavigator
import ru.terrakok.cicerone.Cicerone

/**
 * Error handling and app-wide navigation bindings of DaggerAppComponent.
 */
class CoreModule {

    /**
     * The handler every view model gets: errors are shown as the standard error dialog, with the
     * dialog variants of the generic, server and connection items.
     */
    fun provideUnifiedErrorHandler(
        log: LogSink,
        remoteLogger: CrashReporter,
        alertMessageNavigator: ErrorDialogPresenter,
        errorMatcher: ErrorCodeResolver,
        genericErrorMatcher: ErrorMessageKeyResolver,
        genericErrorActor: ErrorActionDispatcher,
        stringRepository: StringProvider,
    ): UnifiedErrorHandler = UnifiedErrorHandler(
        log,
        remoteLogger,
        ErrorItemReporter(alertMessageNavigator),
        errorMatcher,
        ClientValidationErrorDialog.Holder.instance.get() as ErrorItem,
        ServerErrorDialog.Holder.instance.get() as ErrorItem,
        NetworkConnectionErrorDialog.Holder.instance.get() as ErrorItem,
        genericErrorMatcher,
        genericErrorActor,
        stringRepository,
    )

    /**
     * Only these six generic errors get their own action, in this order, as the first branch of
     * app.di14.SwitchingProvider builds the dispatcher.
     */
    fun provideErrorActionDispatcher(
        alertMessageNavigator: ErrorDialogPresenter,
        errorHandlingNavigator: StatusListener,
        supportPhoneUseCase: SupportPhoneNumberUseCase,
    ): ErrorActionDispatcher = ErrorActionDispatcher(
        GenericErrorAction.Factory.create(
            alertMessageNavigator,
            errorHandlingNavigator,
            supportPhoneUseCase,
            GenericErrorItem.THIRD_PARTY_ERROR,
            GenericErrorItem.LOYALTY_ACCOUNT_BUSY_ERROR,
            GenericErrorItem.LOYALTY_CARD_INVALID_ERROR,
            GenericErrorItem.CAMPAIGN_NOT_ACTIVE_ERROR,
            GenericErrorItem.CAMPAIGN_NOT_FOUND_ERROR,
            GenericErrorItem.CAMPAIGN_USER_NOT_OPTED_IN_ERROR,
        )
    )

    // Screen variants with the retry button, in the order generic, server, connection.
    fun provideScreenErrorItems(): List<ErrorItem> = listOf(
        ScreenClientValidationErrorItem.Holder.instance.get() as ErrorItem,
        ServerErrorScreen.Holder.instance.get() as ErrorItem,
        ScreenNetworkConnectionErrorItem.Holder.instance.get() as ErrorItem,
    )

    /**
     * One router for the whole app, wrapped with its navigator holder as RouterFactory does; the
     * activity in front attaches its navigator to the holder.
     */
    fun provideCicerone(customTabsConfig: CustomTabsConfig): Cicerone<WebNavigator> =
        Cicerone.create(WebNavigator(customTabsConfig))
}
