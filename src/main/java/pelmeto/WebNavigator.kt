/*
 * Cicerone router whose methods wrap their arguments in one or more navigation command objects and
 * hand them, in the given order, to BaseRouter.executeCommands as one batch per call. The
 * reset-style methods resetToRoot, resetToFragments, openList and resetToItem each begin with
 * DelegatingSource(null) before any screen command. openWebPage works apart from the command
 * queue. It picks a browser package that supports Custom Tabs and caches that choice in the logTag
 * of the TaggedLogger held by CustomTabsConfig. It then opens the page URL in that browser, or
 * through a plain view intent when no package is found.
 */
package pelmeto

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.DialogFragment
import app.data2.TaggedLogger
import app.home.navigation2.FlaggedHomeScreen
import app.navigation.screens.ActivityResultScreen
import app.navigation.screens.AlertDialogScreen
import app.navigation.screens.BackToScreen
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.CloseScreen
import app.navigation.screens.ConfirmAlertDialog
import app.navigation.screens.ConfirmDialogScreen
import app.navigation.screens.FinishWithCancelation
import app.navigation.screens.ForwardScreen
import app.navigation.screens.ForwardScreenForResult
import app.navigation.screens.ForwardResultScreen
import app.navigation.screens.ForwardScreens
import app.navigation.screens.ForwardWithSharedViews
import app.navigation.screens.OpenDial
import app.navigation.screens.OpenFragmentDialog
import app.navigation.screens.ReplaceScreen
import app.navigation.screens.ResetScreen
import app.navigation.screens.SelectTabScreen
import app.navigation.screens.ShowIntScreen
import app.navigation.screens.StartActivityScreen
import app.navigation.screens.StartFragmentForResult
import app.navigation.screens.StartIntentScreen
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import transition.SharedViews
import common.CommonUtils

import androidx.core.content.ContextCompat
import ru.terrakok.cicerone.BaseRouter
import app.navigation2.FragmentScreen
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.LoggingSource
import app.source.decorators.NavigationCommand
import app.source.decorators.NoOpSource

/**
 * Class that allows you to schedule navigation functions in
 * response to events in the view model.
 */
@Suppress("TooManyFunctions")
class WebNavigator(val webNavigator: CustomTabsConfig) : BaseRouter() {

    fun navigateBack() {
        executeCommands(ResetScreen(false))
    }

    /**
     * With the defaults this sends ActivityResultScreen(null, true), the same command that
     * openIntentForResult(null) builds.
     */
    fun openActivityResult(intent: Intent? = null, success: Boolean = true) {
        executeCommands(ActivityResultScreen(intent, success))
    }

    fun openTabAt(index: Int) {
        executeCommands(SelectTabScreen(index))
    }

    /**
     * showItemAt, showItemAtWithFlag and showItemReplacing pass the screen and index through
     * unchanged and differ only in the command class; only showItemAtWithFlag adds a flag.
     */
    fun showItemAt(screen: FragmentScreen, index: Int) {
        executeCommands(ForwardResultScreen(screen, index))
    }

    fun showItemAtWithFlag(screen: FragmentScreen, index: Int, flag: Boolean) {
        executeCommands(StartFragmentForResult(screen, index, flag))
    }

    fun showItemReplacing(screen: FragmentScreen, index: Int) {
        executeCommands(ForwardScreenForResult(screen, index))
    }

    fun clearStack() {
        executeCommands(CloseFlowScreen())
    }

    /**
     * This overload sends ReplaceScreen; the two-argument overload below never does, and goes
     * through openItemMaybeModal instead.
     */
    fun openItem(screen: FragmentScreen) {
        executeCommands(ReplaceScreen(screen))
    }

    /**
     * Every caller passes true: the screen is pushed onto this router's stack as a Forward, the
     * same way openItemMaybeModal opens a modal screen. False adds it on top as a ForwardScreen.
     */
    fun openItem(screen: FragmentScreen, useRoot: Boolean) {
        // useRoot becomes isModal, so true sends LoggingSource(screen) via openFragment and false
        // sends ForwardScreen(screen).
        openItemMaybeModal(screen, useRoot)
    }

    // A null screen goes back to the root of the stack.
    fun openOverlay(screen: FragmentScreen?) {
        executeCommands(DelegatingSource(screen))
    }

    fun popToRoot() {
        executeCommands(NoOpSource())
    }

    /**
     * Sends the same commands as openOverlay(null) followed by popToRoot, but delivered as one
     * batch in a single executeCommands call.
     */
    fun resetToRoot() {
        // The order matters: DelegatingSource(null) comes before NoOpSource.
        executeCommands(DelegatingSource(null), NoOpSource())
    }

    /**
     * Sends FinishWithCancelation carrying the intent; openExternalIntent is the method that sends
     * StartActivityScreen.
     */
    fun openIntent(intent: Intent?) {
        executeCommands(FinishWithCancelation(intent))
    }

    fun openExternalIntent(intent: Intent?) {
        executeCommands(StartActivityScreen(intent))
    }

    /**
     * Hands the intent to the screen that opened the current one for a result (its target
     * fragment's onActivityResult2) and closes the current screen. The request code only tells
     * callers' flows apart; the command does not carry it, since the target already knows the code
     * it opened this screen with.
     */
    fun openIntentForResult(intent: Intent?, requestCode: Int = 0) {
        executeCommands(ActivityResultScreen(intent, true))
    }

    fun openHome() {
        executeCommands(CloseScreen())
    }

    // Lets AppNavigator queue one of the app's own commands, such as CloseAllScreen.
    fun executeCommand(command: NavigationCommand) {
        executeCommands(command)
    }

    /**
     * A modal screen goes through openFragment, which wraps it in LoggingSource. Any other screen is
     * forwarded as a ForwardScreen.
     */
    fun openItemMaybeModal(screen: FragmentScreen, isModal: Boolean) {
        if (isModal) {
            openFragment(screen)
        } else {
            executeCommands(ForwardScreen(screen))
        }
    }

    fun openFragment(screen: FragmentScreen) {
        // LoggingSource is also what openFragments sends for each screen and what resetToFragments
        // sends for every screen after the first.
        executeCommands(LoggingSource(screen))
    }

    fun openDetail(screen: FragmentScreen) {
        executeCommands(BackToScreen(screen))
    }

    fun openWithSharedViews(screen: FlaggedHomeScreen, sharedViews: SharedViews) {
        executeCommands(ForwardWithSharedViews(screen, sharedViews))
    }

    /**
     * Screens keep their argument order, one LoggingSource each; with no arguments executeCommands
     * receives an empty array.
     */
    fun openFragments(vararg screens: FragmentScreen) {
        // The cast widens each element to NavigationCommand, so the array has the common command type that
        // the vararg call expects.
        val cmds = screens.map { LoggingSource(it) as NavigationCommand }.toTypedArray()
        executeCommands(*cmds)
    }

    /**
     * Builds DelegatingSource(null), then the first screen as CachingSource, then each remaining screen as
     * LoggingSource. With three screens this gives DelegatingSource(null), CachingSource(s0),
     * LoggingSource(s1), LoggingSource(s2). With no screens, only DelegatingSource(null) is sent.
     */
    fun resetToFragments(vararg screens: FragmentScreen) {
        val cmds = mutableListOf<NavigationCommand>().apply {
            add(DelegatingSource(null))
            // The guard keeps screens[0] from throwing an index error on an empty vararg.
            if (screens.isNotEmpty()) {
                add(CachingSource(screens[0]))
                // For one screen this range is empty, so the result is DelegatingSource(null) and
                // CachingSource(s0) only.
                for (i in 1 until screens.size) {
                    add(LoggingSource(screens[i]))
                }
            }
        }
        executeCommands(*cmds.toTypedArray())
    }

    /**
     * Unlike resetToFragments, the whole list goes into one ForwardScreens command; an empty list
     * still sends both commands.
     */
    fun openList(list: List<FragmentScreen>) {
        executeCommands(DelegatingSource(null), ForwardScreens(list))
    }

    /**
     * Sends the same two commands as resetToFragments(screen) with a single screen.
     */
    fun resetToItem(screen: FragmentScreen) {
        executeCommands(
            DelegatingSource(null),
            CachingSource(screen)
        )
    }

    fun dialNumber(number: String) {
        executeCommands(OpenDial(number))
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        executeCommands(OpenFragmentDialog(dialogFragment))
    }

    fun showStatusCode(code: Int) {
        executeCommands(ShowIntScreen(code))
    }

    fun openSettingsIntent(intent: Intent) {
        executeCommands(StartIntentScreen(intent))
    }

    /**
     * Sends CachingSource alone, without the DelegatingSource(null) that resetToItem puts in front
     * of it.
     */
    fun openReplacement(screen: FragmentScreen) {
        executeCommands(CachingSource(screen))
    }

    /**
     * These three dispatch methods each take a ready-built dialog command and send it unchanged.
     */
    fun dispatchAction(action: ConfirmAlertDialog) {
        executeCommands(action)
    }

    fun dispatchCommand(command: ConfirmDialogScreen) {
        executeCommands(command)
    }

    fun dispatchEffect(effect: AlertDialogScreen) {
        executeCommands(effect)
    }

    // region Web routing

    fun openWebPage(data: PageResponse) {
        // new tab open
        val tab = webNavigator.settings
        val context = webNavigator.context
        // The logTag of the TaggedLogger doubles as the cached browser package; a non-null value
        // skips the whole lookup below.
        var packageName = tab.logTag
        if (packageName == null) {
            val pm = context.packageManager
            // This probe intent only asks which apps view http links; the real page URL is set on
            // the final intent.
            val activityIntent = Intent(
                Intent.ACTION_VIEW,
                WEBPAGE
            )
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            val defaultViewHandlerPackageName = if (defaultViewHandlerInfo != null) {
                defaultViewHandlerInfo.activityInfo.packageName
            } else {
                null
            }

            // An app that can view the probe URI counts only if its own package also exposes a
            // Custom Tabs service; the list keeps the order queryIntentActivities returned.
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // No supporter gives null, and exactly one supporter is used directly. With several,
            // the default handler wins if its name is non-empty, it supports Custom Tabs, and
            // hasSpecializedHandlerIntents is false. Otherwise the fixed packages are tried in the
            // order stable, beta, dev, local. Example: supporters [com.chrome.beta,
            // com.android.chrome] with a default that is not in the list pick com.android.chrome.
            packageName = when {
                packagesSupportingCustomTabs.isEmpty() -> null
                packagesSupportingCustomTabs.size == 1 -> packagesSupportingCustomTabs[0]
                !TextUtils.isEmpty(defaultViewHandlerPackageName) &&
                        !hasSpecializedHandlerIntents(
                            context,
                            activityIntent,
                            tab
                        ) &&
                        packagesSupportingCustomTabs.contains(
                            defaultViewHandlerPackageName
                        ) -> defaultViewHandlerPackageName
                else -> if (packagesSupportingCustomTabs.contains(
                        STABLE_PACKAGE
                    )
                ) {
                    STABLE_PACKAGE
                } else if (packagesSupportingCustomTabs
                        .contains(
                            BETA_PACKAGE
                        )
                ) {
                    BETA_PACKAGE
                } else if (packagesSupportingCustomTabs
                        .contains(
                            DEV_PACKAGE
                        )
                ) {
                    DEV_PACKAGE
                } else if (packagesSupportingCustomTabs
                        .contains(
                            LOCAL_PACKAGE
                        )
                ) {
                    LOCAL_PACKAGE
                } else {
                    null
                }
            }
            // Stored even when null, so a failed lookup is not remembered and runs again on the
            // next call.
            tab.logTag = packageName
        }

        // let returns Unit from startActivity, so the elvis branch runs only when packageName is
        // null.
        packageName?.let { pkg ->
            val builder = CustomTabsIntent.Builder()
            // The tab shows the page title in its toolbar.
            builder.setShowTitle(true)
            // These animations reach the browser through startAnimationBundle, which is passed to
            // startActivity below.
            builder.setStartAnimations(
                context,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            // The toolbar color is made fully opaque. For example, 0x00336699 becomes 0xff336699.
            builder.setToolbarColor(webNavigator.toolbarColor)
            val customTabsIntent = builder.build()
            val intent = customTabsIntent.intent

            intent.run {
                // Pinning the package sends the tab to the chosen browser instead of letting
                // Android pick a handler.
                setPackage(pkg)
                setData(Uri.parse(data.url))
                // NEW_TASK lets the activity start from a Context that is not an Activity, which
                // Android otherwise rejects.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ContextCompat.startActivity(
                context,
                intent,
                customTabsIntent.startAnimationBundle
            )
        } ?: run {
            // Fallback when no Custom Tabs browser was found: any app that views the URL may open
            // it.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(data.url)
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }
    // endregion

    companion object {
        private val WEBPAGE = Uri.parse("http://www.example.com")

        /**
         * Last-resort preferences, checked top to bottom, when several Custom Tabs browsers exist
         * and the default cannot be used.
         */
        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        /**
         * Returns true at the first handler whose resolved filter has at least one data authority
         * and at least one data path, and whose activityInfo is set. An empty result, no match,
         * and a RuntimeException from the package manager all return false; the exception is only
         * logged. It is called with the probe intent, not the page URL.
         */
        private fun hasSpecializedHandlerIntents(
            context: Context,
            intent: Intent,
            customFramingScreenConfig: TaggedLogger
        ): Boolean {
            try {
                val pm = context.packageManager
                // GET_RESOLVED_FILTER makes the package manager fill resolveInfo.filter; without
                // it every filter would be null and skipped.
                val handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                if (handlers.size == 0) {
                    return false
                } else {
                    for (resolveInfo in handlers) {
                        val filter = resolveInfo.filter ?: continue
                        // Example: a filter with two authorities but no paths is skipped; one
                        // authority plus one path counts.
                        if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                        if (resolveInfo.activityInfo == null) continue
                        return true
                    }
                }
            } catch (e: RuntimeException) {
                customFramingScreenConfig.logger.e(CommonUtils.getSimpleClassName(customFramingScreenConfig))
            }
            return false
        }
    }
}
