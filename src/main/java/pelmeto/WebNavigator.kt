package pelmeto

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.n_2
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
import a9.CommonUtils

/**
 * Class that allows you to schedule navigation functions in
 * response to events in the view model.
 */
@Suppress("TooManyFunctions")
class WebNavigator(val webNavigator: CustomTabsConfig) : a21.a_2() {

    /**
     * Every method below queues its commands through a. Methods that pass several commands give
     * them in one call, in the order listed.
     */
    fun navigateBack() {
        a(ResetScreen(false))
    }

    fun openActivityResult(intent: Intent? = null, success: Boolean = true) {
        a(ActivityResultScreen(intent, success))
    }

    fun openTabAt(index: Int) {
        a(SelectTabScreen(index))
    }

    fun showItemAt(screen: b21.b_2, index: Int) {
        a(ForwardResultScreen(screen, index))
    }

    fun showItemAtWithFlag(screen: b21.b_2, index: Int, flag: Boolean) {
        a(StartFragmentForResult(screen, index, flag))
    }

    fun showItemReplacing(screen: b21.b_2, index: Int) {
        a(ForwardScreenForResult(screen, index))
    }

    fun clearStack() {
        a(CloseFlowScreen())
    }

    fun openItem(screen: b21.b_2) {
        a(ReplaceScreen(screen))
    }

    fun openOverlay(screen: b21.b_2) {
        a(c21.b_2(screen))
    }

    fun popToRoot() {
        a(c21.a_2())
    }

    fun resetToRoot() {
        // The order matters: c21.b_2(null) comes before c21.a_2.
        a(c21.b_2(null), c21.a_2())
    }

    fun openIntent(intent: Intent) {
        a(FinishWithCancelation(intent))
    }

    fun openExternalIntent(intent: Intent) {
        a(StartActivityScreen(intent))
    }

    fun openHome() {
        a(CloseScreen())
    }

    /**
     * A modal screen goes through openFragment, which wraps it in c21.d_2. Any other screen is
     * forwarded as a ForwardScreen.
     */
    fun openItemMaybeModal(screen: b21.b_2, modal: Boolean) {
        if (modal) {
            openFragment(screen)
        } else {
            a(ForwardScreen(screen))
        }
    }

    fun openFragment(screen: a21.f_2) {
        a(c21.d_2(screen))
    }

    fun openDetail(screen: b21.b_2) {
        a(BackToScreen(screen))
    }

    fun openWithSharedViews(screen: FlaggedHomeScreen, sharedViews: SharedViews) {
        a(ForwardWithSharedViews(screen, sharedViews))
    }

    fun openFragments(vararg screens: a21.f_2) {
        // The cast widens each element to c21.c_2, so the array has the common command type that
        // the vararg call expects.
        val cmds = screens.map { c21.d_2(it) as c21.c_2 }.toTypedArray()
        a(*cmds)
    }

    /**
     * Builds c21.b_2(null), then the first screen as c21.e_2, then each remaining screen as
     * c21.d_2. With three screens this gives b_2(null), e_2(s0), d_2(s1), d_2(s2). With no
     * screens, only b_2(null) is sent.
     */
    fun resetToFragments(vararg screens: a21.f_2) {
        val cmds = mutableListOf<c21.c_2>().apply {
            add(c21.b_2(null))
            if (screens.isNotEmpty()) {
                add(c21.e_2(screens[0]))
                for (i in 1 until screens.size) {
                    add(c21.d_2(screens[i]))
                }
            }
        }
        a(*cmds.toTypedArray())
    }

    fun openList(list: List<b21.b_2>) {
        a(c21.b_2(null), ForwardScreens(list))
    }

    fun resetToItem(screen: b21.b_2) {
        a(
            c21.b_2(null),
            c21.e_2(screen)
        )
    }

    fun dialNumber(number: String) {
        a(OpenDial(number))
    }

    fun showDialogFragment(dialogFragment: n_2) {
        a(OpenFragmentDialog(dialogFragment))
    }

    fun showStatusCode(code: Int) {
        a(ShowIntScreen(code))
    }

    fun openSettingsIntent(intent: Intent) {
        a(StartIntentScreen(intent))
    }

    fun openReplacement(screen: b21.b_2) {
        a(c21.e_2(screen))
    }

    fun dispatchAction(action: ConfirmAlertDialog) {
        a(action)
    }

    fun dispatchCommand(command: ConfirmDialogScreen) {
        a(command)
    }

    fun dispatchEffect(effect: AlertDialogScreen) {
        a(effect)
    }

    // region Web routing

    fun openWebPage(data: PageResponse) {
        // new tab open
        val tab = webNavigator.settings
        val context = webNavigator.context
        // The chosen browser package is cached in logTag, and the lookup runs only while it is
        // null. A lookup that finds nothing stores null again, so the next call repeats the
        // lookup.
        var packageName = tab.logTag
        if (packageName == null) {
            val pm = context.packageManager
            // This sample web URL is only used to ask which apps handle plain web links. It is
            // never opened.
            val activityIntent = Intent(
                Intent.ACTION_VIEW,
                WEBPAGE
            )
            // There may be no default handler, in which case the default package stays null.
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            val defaultViewHandlerPackageName = if (defaultViewHandlerInfo != null) {
                defaultViewHandlerInfo.activityInfo.packageName
            } else {
                null
            }

            // Keeps only those web handlers that also expose a Custom Tabs service in the same
            // package.
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = "androidx.browser.customtabs.CustomTabsService"
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // Order of choice: if no package supports Custom Tabs, the result is null. If exactly
            // one does, that one is used. Next comes the default handler, but only when it
            // supports Custom Tabs and no app has a specialized filter for the sample URL.
            // Otherwise the first match from the fixed browser list below is used.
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
            tab.logTag = packageName
        }

        // A null package skips Custom Tabs and opens the URL with a plain ACTION_VIEW intent.
        packageName?.let { pkg ->
            val builder = k.k_2.d_2()
            builder.a.apply {
                // The value 1 asks the tab to show the page title in its toolbar.
                putExtra(
                    "android.support.customtabs.extra.TITLE_VISIBILITY",
                    1
                )
            }
            builder.c = ActivityOptions.makeCustomAnimation(
                context,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            // OR-ing with 0xff000000 makes the color fully opaque. For example, 0x00336699 becomes
            // 0xff336699.
            builder.b.a = webNavigator.toolbarColor or 0xff000000.toInt()
            val customTabsIntent = builder.a()
            val intent = customTabsIntent.a

            intent.run {
                // Pinning the package sends the intent straight to the chosen browser, without a
                // chooser.
                setPackage(pkg)
                setData(Uri.parse(data.url))
            }
            v.a_2.startActivity(
                context,
                intent,
                customTabsIntent.b
            )
        } ?: run {
            // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity.
            // Starting an activity from a non-Activity context without this flag throws.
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
         * Fallback preference order, used only when the default handler is not picked.
         */
        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        /**
         * Returns true if any handler of the intent declares a filter with both a data authority
         * and a data path. If the package manager throws a RuntimeException, it is logged and the
         * result is false.
         */
        private fun hasSpecializedHandlerIntents(
            context: Context,
            intent: Intent,
            customFramingScreenConfig: TaggedLogger
        ): Boolean {
            try {
                val pm = context.packageManager
                val handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                if (handlers.size == 0) {
                    return false
                } else {
                    for (resolveInfo in handlers) {
                        val filter = resolveInfo.filter ?: continue
                        // A filter without an authority or without a path matches generic links,
                        // so it is not counted as specialized.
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
