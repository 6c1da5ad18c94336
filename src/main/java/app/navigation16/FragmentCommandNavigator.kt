/*
 * Executes navigation commands for a fragment-based activity. applyCommands passes a batch to the
 * parent implementation and then flushes pending fragment transactions. applyCommand checks the
 * command against each handled screen type in turn. A match may change the fragment stack, show a
 * dialog, launch an outside activity, finish or recreate the activity, or pass the command to
 * homeDelegate. Any command that matches no type goes to FragmentNavigator.applyCommand. Stack
 * changes add screen keys to the inherited backStack list as they commit, and handleBackPress with
 * notifyPreviousFragment handles back presses through nested child stacks and calls onInitialized
 * on the BaseFragment that shows again.
 */
package app.navigation16

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseFragment
import app.ui.base.ConfirmDialogFragment
import app.ui.base.ConfirmDialogFragment.CustomConfiguration
import be.dralera.core.module.R
import app.binding.combine.BackStackListener
import common.CommonUtils
import app.source.decorators.LoggingSource
import app.source.decorators.NavigationCommand
import app.dialog2.ConfirmationDialogFragment
import localization.LocalizedStrings
import app.misc.MiscUtils
import app.navigation2.FragmentNavigator
import app.navigation.screens.ActivityResultScreen
import app.navigation.screens.AlertDialogScreen
import app.navigation.screens.BackScreen
import app.navigation.screens.BundleScreen
import app.navigation.screens.CloseAllScreen
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.CloseOverlayScreen
import app.navigation.screens.CloseScreen
import app.navigation.screens.ConfirmAlertDialog
import app.navigation.screens.ConfirmDialogScreen
import app.navigation.screens.FinishWithCancelation
import app.navigation.screens.ForwardResultScreen
import app.navigation.screens.ForwardScreen
import app.navigation.screens.ForwardScreenForResult
import app.navigation.screens.ForwardScreens
import app.navigation.screens.ForwardWithSharedViews
import app.navigation.screens.OpenLinkNavigation
import app.navigation.screens.NoopScreen
import app.navigation.screens.OpenDial
import app.navigation.screens.OpenFragmentDialog
import app.navigation.screens.PurchaseEvent
import app.navigation.screens.ResetScreen
import app.navigation.screens.ResetStackScreen
import app.navigation.screens.ScreenFromBuilder
import app.navigation.screens.SelectTabScreen
import app.navigation.screens.ShareInviteScreen
import app.navigation.screens.ShowCounterScreen
import app.navigation.screens.ShowIntScreen
import app.navigation.screens.StartActivityScreen
import app.navigation.screens.StartFragmentForResult
import app.navigation.screens.StartIntentScreen
import app.navigation.screens.UriTitleScreen
import java.text.DecimalFormat
import kotlin.system.exitProcess
import ru.terrakok.cicerone.commands.Command
/**
 * Fragment based navigator executing navigation commands.
 *
 * Commands that are not handled here are delegated to [FragmentNavigator.applyCommand].
 */
open class FragmentCommandNavigator(
    val fragmentActivity: FragmentActivity,
    fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager,
    containerId: Int = 0,
    val homeDelegate: Navigator? = null
) : FragmentNavigator(fragmentActivity, fragmentManager, containerId) {

    /**
     * Because this override is final, subclasses cannot drop the flush that follows the parent
     * call. The flush forces every transaction committed asynchronously during the batch to run
     * now. After it, findFragmentById and findFragmentByTag see the new fragments before the
     * caller goes on.
     */
    final override fun applyCommands(commands: Array<out Command>) {
        super.applyCommands(commands)
        fragmentManager.executePendingTransactions()
    }

    /**
     * Branches are tried from top to bottom with is-checks, and the first match wins. Branches
     * that go through homeDelegate only log an error when it is null; the command then has no
     * other effect.
     */
    override fun applyCommand(command: NavigationCommand) {
        if (command is StartActivityScreen) {
            val screen = command
            val intent = screen.intent
            // Nothing is launched here: the command's intent is handed back to the calling
            // activity as an OK result, and this activity closes.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else if (command is FinishWithCancelation) {
            val asd = command
            // Same as above, but with a cancelled result and the command's optional data.
            activity.setResult(Activity.RESULT_CANCELED, asd.data)
            activity.finish()
        } else if (command is StartIntentScreen) {
            // This is a plain launch, and no result is requested.
            activity.startActivity(command.intent)
        }
        // Forward for result of the Screen
        else if (command is ForwardResultScreen) {
            val screen = command
            val target = screen.screen
            val requestCode = screen.requestCode

            // The activity itself receives the result in its onActivityResult under requestCode.
            // target must be non-null or the !! throws.
            val intent = target!!.createIntent(activity)
            activity.startActivityForResult(intent, requestCode)
        } else if (command is ForwardScreenForResult) {
            val screen = command
            val target = screen.screen
            val requestCode = screen.requestCode

            // Only the top visible fragment (the last in the manager's list, as screens are added
            // over the ones below) asks for the result. When no fragment is visible, the command does nothing.
            val currentFragment = fragmentManager.fragments
                .lastOrNull { fragment: Fragment -> fragment.isVisible }
            if (currentFragment != null) {
                val intent = target!!.createIntent(activity)
                // Starting through the fragment sends the result to that fragment's
                // onActivityResult rather than the activity's. The return below leaves
                // applyCommand early, which has the same effect as reaching its end.
                currentFragment.startActivityForResult(intent, requestCode)
            }
            return
        } else if (command is ConfirmDialogScreen) {
            val dialogScreen = command

            // Each text id is optional. A null id leaves that text null; for example, a missing
            // neutralTextResId passes no neutral text to the dialog.
            val title: String? =
                dialogScreen.titleResId?.let { LocalizedStrings.getString(it, activity) }
            val message: String? =
                dialogScreen.messageResId?.let { LocalizedStrings.getString(it, activity) }
            val positive: String? =
                dialogScreen.positiveTextResId?.let { LocalizedStrings.getString(it, activity) }
            val negative: String? =
                dialogScreen.negativeTextResId?.let { LocalizedStrings.getString(it, activity) }
            val neutral: String? =
                dialogScreen.neutralTextResId?.let { LocalizedStrings.getString(it, activity) }
            // showAlertDialog reuses a ConfirmDialogFragment that is already present under its
            // tag. In that case the texts and clicks built here are not applied to the dialog on
            // screen.
            val confirmationDialogFragment = showAlertDialog(
                title, message,
                positive, negative, neutral,
                dialogScreen.positiveClick, dialogScreen.negativeClick, dialogScreen.neutralClick,
                dialogScreen.canceledOnTouchOutside, dialogScreen.cancelable,
                dialogScreen.dismissPositive
            )
            // This is set again on the returned instance, because a reused dialog still carries
            // the cancelable value it was created with.
            confirmationDialogFragment.setCancelable(dialogScreen.cancelable)
        } else if (command is PurchaseEvent) {
            val dialogScreen = command

            // The title and the only button text are looked up through LocalizedStrings from the
            // command's items and quantity.
            val title = LocalizedStrings.getString(dialogScreen.items, activity)
            val positive = LocalizedStrings.getString(dialogScreen.quantity, activity)

            // The price pattern is itself a localized string, so the number shape follows the
            // resource. For example, a pattern of 0.00 prints the value 5 as 5.00, and that text
            // and the currency fill the message in that order.
            val format =
                DecimalFormat(LocalizedStrings.getString(R.string.application_price_format, activity))
            val message = LocalizedStrings.getFormattedString(
                activity, arrayOf(
                    format.format(dialogScreen.value),
                    dialogScreen.currency
                ), R.string.application_minimum_amount_spend_error_dialog_message
            )

            // There is only a positive button. A null openCart becomes an empty lambda, so the
            // positive action is never null.
            val confirmationDialogFragment = showAlertDialog(
                title, message,
                positive,
                positiveAction = dialogScreen.openCart ?: {},
                isCancelable = false
            )
            // This is repeated on the returned instance for the same reused-dialog reason as in
            // the ConfirmDialogScreen branch.
            confirmationDialogFragment.setCancelable(false)
        } else if (command is AlertDialogScreen) {
            val dialogScreen = command

            // Unlike ConfirmDialogScreen, the title and message arrive as ready text, and the
            // command's customConfiguration is passed on to the dialog.
            val positive: String? =
                dialogScreen.positiveTextResId?.let { LocalizedStrings.getString(it, activity) }
            val negative: String? =
                dialogScreen.negativeTextResId?.let { LocalizedStrings.getString(it, activity) }
            val neutral: String? =
                dialogScreen.neutralTextResId?.let { LocalizedStrings.getString(it, activity) }
            val confirmationDialogFragment = showAlertDialog(
                dialogScreen.title, dialogScreen.message,
                positive, negative, neutral,
                dialogScreen.positiveClick, dialogScreen.negativeClick, dialogScreen.neutralClick,
                dialogScreen.canceledOnTouchOutside, dialogScreen.cancelable,
                dialogScreen.dismissPositive, dialogScreen.customConfiguration
            )
            confirmationDialogFragment.setCancelable(dialogScreen.cancelable)
        } else if (command is SelectTabScreen) {
            val selectTabAction = command

            // index is resolved as a string through the activity's resources and shown as a long
            // toast.
            Toast.makeText(
                activity,
                LocalizedStrings.getString(selectTabAction.index, activity.resources),
                Toast.LENGTH_LONG
            ).show()
        } else if (command is CloseFlowScreen) {
            // process command locally (not delegate to the upper Navigator).
            activity.onBackPressed()
        } else if (command is ResetScreen) {
            // clearAll becomes popChildFragments, and the Boolean that handleBackPress returns is
            // ignored here.
            handleBackPress(command.clearAll)
        } else if (command is ForwardScreen) {
            // process command locally (not delegate to the upper Navigator).
            replaceScreen(command)
        } else if (command is UriTitleScreen) {
            // Shares a single image: the uri goes out as EXTRA_STREAM with a wildcard image type,
            // and title heads the chooser.
            val uriTitleScreen = command
            val alertDialogScreen = uriTitleScreen.uri
            val shareTitle = uriTitleScreen.title
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.setType("image/*")
            shareIntent.putExtra(Intent.EXTRA_STREAM, alertDialogScreen)
            activity.startActivity(Intent.createChooser(shareIntent, shareTitle))
        } else if (command is ConfirmAlertDialog) {
            val dialogScreen = command

            val title: String? =
                dialogScreen.titleResId?.let { LocalizedStrings.getString(it, activity) }
            // The message is used as given, not resolved from a resource id.
            val msg = dialogScreen.message
            val positive: String? =
                dialogScreen.positiveTextResId?.let { LocalizedStrings.getString(it, activity) }
            val negative: String? =
                dialogScreen.negativeTextResId?.let { LocalizedStrings.getString(it, activity) }
            val positiveClick = dialogScreen.positiveClick
            val negativeClick = dialogScreen.neutralClick
            var dialog: ConfirmationDialogFragment? = null
            // Locking on this navigator serializes the find-then-show step. Flushing pending
            // transactions first lets findFragmentByTag see a show that was committed earlier.
            // showNow registers the tag before the lock is released, so a second command made
            // while a ConfirmationDialogFragment is present shows nothing new.
            synchronized(this) {
                val simpleName: String = ConfirmationDialogFragment::class.java.getSimpleName()
                val fragmentt = fragmentManager
                if (fragmentt != null) {
                    fragmentt.executePendingTransactions()
                    if (fragmentt.findFragmentByTag(simpleName) == null) {
                        val newFragment = ConfirmationDialogFragment.newInstance(
                            title, msg,
                            positive, negative,
                            positiveClick, negativeClick
                        )
                        dialog = newFragment
                        newFragment.showNow(fragmentManager, simpleName)
                    }
                }
            }
            // dialog stays null when one was already present, so cancelable is applied only to a
            // newly shown dialog.
            dialog?.setCancelable(dialogScreen.cancelable)
        } else if (command is BackScreen) {
            // Opens this app's own store listing through the market scheme. When no app handles
            // that scheme, startActivity throws ActivityNotFoundException and the same listing is
            // opened as a web page instead.
            val packageName = activity.getPackageName()
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        } else if (command is ShowCounterScreen) {
            // counter is resolved as a string resource, and its text is appended as the id in the
            // store web address.
            val installationId = command.counter
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + LocalizedStrings.getString(
                            installationId,
                            activity.resources
                        )
                    )
                )
            )
        } else if (command is CloseAllScreen) {
            // finishAndRemoveTask also removes the task from recents. exitProcess(0) then ends the
            // process at once, so no later code runs, including the flush in applyCommands.
            activity.finishAndRemoveTask()
            exitProcess(0)
        } else if (command is NoopScreen) {
            // This command type only asks the delegate to open the splash screen.
            if (homeDelegate != null) {
                homeDelegate.openSplashScreen(fragmentActivity)
            } else {
                Log.e(
                    CommonUtils.getSimpleClassName(this),
                    "HomeDelegate not assigned"
                )
            }
        } else if (command is StartFragmentForResult) {
            // This branch works only when the fragment now in the container implements
            // ActivityResultListener; otherwise the command does nothing.
            val resultCommand = command
            val screen = resultCommand.screen
            val targetFragment = fragmentManager.findFragmentById(containerId)
            if (targetFragment is ActivityResultListener) {
                val listener = SetTargetFragmentAction(
                    this,
                    targetFragment,
                    resultCommand
                )
                // The back-stack observer is registered before navigating, so it is already
                // attached when the new screen's transaction changes the stack.
                val observer = BackStackListener(fragmentManager, listener)
                fragmentManager.addOnBackStackChangedListener(observer)

                // When replaceFragment is true, the inherited navigateTo runs with a LoggingSource
                // wrapper. When false, replaceScreen adds the new fragment on top of the current
                // one.
                if (resultCommand.replaceFragment) {
                    val sourceDecorator = LoggingSource(screen)
                    val target = createFragment(screen)
                    navigateTo(sourceDecorator, screen, target)
                } else {
                    replaceScreen(ForwardScreen(screen))
                }
            }
        } else if (command is ActivityResultScreen) {
            val screen = command
            // The fragment in the container must have a target fragment that implements
            // ActivityResultListener. The target receives the request code stored on the current
            // fragment together with the command's intent.
            val fragment = fragmentManager.findFragmentById(containerId)
            val target = fragment?.getTargetFragment()

            if (target is ActivityResultListener) {
                target.onActivityResult2(fragment!!.targetRequestCode, screen.intent)
                // MiscUtils.isTrueOrNull applied to success decides whether the current screen
                // closes after the result is delivered.
                val removeCurrent: Boolean = MiscUtils.isTrueOrNull(screen.success)

                if (removeCurrent) {
                    // When the local backStack has entries, one fragment entry is popped
                    // asynchronously and its key is removed, which keeps the two stacks in step.
                    // When it is empty, the activity itself is the screen to close, so it
                    // finishes.
                    if (backStack.size > 0) {
                        fragmentManager.popBackStack()
                        backStack.removeLast()
                    } else {
                        activity.finish()
                    }
                }
            }
        } else if (command is ShowIntScreen) {
            if (homeDelegate != null) {
                // The value goes to the delegate's openHomeAction together with the activity.
                homeDelegate.openHomeAction(command.value, fragmentActivity)
            } else {
                Log.e(
                    CommonUtils.getSimpleClassName(this),
                    "HomeDelegate not assigned"
                )
            }
        } else if (command is OpenLinkNavigation) {
            if (homeDelegate != null) {
                // The link is handed to the delegate to open, together with the activity.
                homeDelegate.openDeeplink(command.linkNavigation, fragmentActivity)
            } else {
                Log.e(
                    CommonUtils.getSimpleClassName(this),
                    "HomeDelegate not assigned"
                )
            }
        } else if (command is BundleScreen) {
            val bundleScreen = command
            val bundle = bundleScreen.bundle
            // The optional bundle is merged into the activity's own intent, because recreate()
            // keeps that same intent for the new instance.
            if (bundle != null) {
                fragmentActivity.intent.putExtras(bundle)
            }
            //Cleanup before recreate
            fragmentActivity.intent.action = bundleScreen.tag
            // Setting the action to the tag and removing this extra before recreating makes the
            // new instance read the updated intent without replaying the pending next-screen
            // extra.
            fragmentActivity.intent.removeExtra("be.dralera.core.module.navigator.home.deeplink.next.screen")
            fragmentActivity.recreate()
        } else if (command is ShareInviteScreen) {
            val cmd = command
            // The receiver intent is wrapped in an immutable broadcast PendingIntent. The chooser
            // fires that broadcast through its IntentSender when the user picks a target for the
            // shared link text.
            val receiver = Intent(cmd.action)
            val sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_TEXT, cmd.link)
            sendIntent.setType("text/plain")
            activity.startActivity(
                Intent.createChooser(
                    sendIntent,
                    null,
                    PendingIntent.getBroadcast(
                        activity,
                        0,
                        receiver,
                        PendingIntent.FLAG_IMMUTABLE
                    ).intentSender
                )
            )
        } else if (command is ForwardScreens) {
            // process command locally (not delegate to the upper Navigator).
            val screen = command

            // Each screen goes into its own transaction. Each replaces the container and pushes its
            // own entry, so the last screen shows and back steps through the others in reverse.
            // If a screen has no fragment, the exception skips its commit and those after it.
            for (target in screen.screens!!) {
                val fragment = target!!.createFragment()
                if (fragment == null) {
                    throw IllegalStateException("Fragment is required for screen: $target")
                }
                // Each screen key serves as both the fragment tag and the back-stack name.
                // notifyPreviousFragment relies on this pairing when it looks a fragment up by
                // entry name.
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(containerId, fragment, target.screenKey())
                transaction.addToBackStack(target.screenKey())
                transaction.commit()
                backStack.add(target.screenKey())
            }
        } else if (command is OpenDial) {
            val openDial = command
            // ACTION_DIAL opens the dialer with the number filled in but does not place a call.
            // fromParts encodes the number as the scheme-specific part.
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", openDial.number, null))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No activity to handle phone call
            }
        } else if (command is OpenFragmentDialog) {
            val fragmentDialog = command
            // The tag is the dialog class's simple name, so only one dialog of each class is
            // shown. Pending transactions are flushed first so that a dialog committed just before
            // is found.
            val simpleName: String =
                fragmentDialog.dialogFragment.javaClass.getSimpleName()
            val fragmentt = fragmentManager

            if (fragmentt != null) {
                fragmentt.executePendingTransactions()
                val fragment = fragmentt.findFragmentByTag(simpleName)
                if (fragment == null) {
                    fragmentDialog.dialogFragment.showNow(fragmentt, simpleName)
                }
            }
        } else if (command is CloseScreen) {
            if (homeDelegate != null) {
                // Leaving the screen is handed to the delegate's navigateBack.
                homeDelegate.navigateBack(fragmentActivity)
            } else {
                Log.e(
                    CommonUtils.getSimpleClassName(this),
                    "HomeDelegate not assigned"
                )
            }
        } else if (command is ScreenFromBuilder) {
            val screenBuilder = command.screen

            if (homeDelegate != null) {
                // The builder must be non-null once a delegate exists, or the !! throws. Without a
                // delegate, the builder is never read.
                homeDelegate.openScreen(fragmentActivity, screenBuilder!!)
            } else {
                Log.e(
                    CommonUtils.getSimpleClassName(this),
                    "HomeDelegate not assigned"
                )
            }
        } else if (command is ForwardWithSharedViews) {
            // Unlike replaceScreen, this branch replaces the container's content. The old fragment
            // leaves, and its views can serve as starting points for shared elements, each pair
            // mapping a view to its transition name. The tag is null, so this fragment cannot be
            // found by tag; only the back-stack name and the backStack entry use the screen key.
            val screen = command.screen
            val target = createFragment(screen)
            val fm = fragmentManager
            val transaction = fm.beginTransaction()
            fm.findFragmentById(containerId)
            configureTransaction(command, target, transaction)
            transaction.replace(containerId, target, null)
            transaction.addToBackStack(screen.screenKey())
            for (pair in command.sharedViews.views) {
                val name = pair.first
                val view = pair.second
                transaction.addSharedElement(view, name)
            }

            transaction.commit()
            backStack.add(screen.screenKey())
        } else if (command is ResetStackScreen) {
            // This is handled the same way as CloseFlowScreen: the press goes to the activity.
            activity.onBackPressed()
        } else if (command is CloseOverlayScreen) {
            // Opens the general device settings. If no activity can handle them, nothing happens.
            val intent = Intent(Settings.ACTION_SETTINGS)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No activity to handle settings
            }
        } else {
            // Every command type not matched above is handled by the parent navigator.
            super.applyCommand(command)
        }
    }

    /**
     * Adds the new fragment over the current one in the container instead of replacing it, so the
     * lower fragment stays added. The lastOrNull lookup in ForwardScreenForResult depends on this
     * layering to find the top screen. The back-stack name and the backStack entry both use the
     * screen key. The commit is asynchronous, and applyCommands flushes it.
     */
    fun replaceScreen(forwardScreen: ForwardScreen) {
        val screen = forwardScreen.screen
        val target = createFragment(screen)
        val fm = fragmentManager
        val transaction = fm.beginTransaction()
        fm.findFragmentById(containerId)
        configureTransaction(forwardScreen, target, transaction)

        transaction.add(containerId, target, null)
        transaction.addToBackStack(screen.screenKey())
        transaction.commit()
        backStack.add(screen.screenKey())
    }

    /**
     * Shares its lock with the ConfirmAlertDialog branch. Only one ConfirmDialogFragment exists
     * under its class-name tag. After pending transactions are flushed, an instance that is found
     * is reused as it is, ignoring these arguments, and a missing one is created. showNow runs
     * only when the instance is not yet added, so a dialog already on screen is not shown twice.
     * The instance is returned so that callers can adjust it, for example setCancelable.
     */
    @Synchronized
    fun showAlertDialog(
        title: CharSequence? = null,
        message: CharSequence? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        neutralText: String? = null,
        positiveAction: () -> Unit = {},
        negativeAction: () -> Unit = {},
        neutralAction: () -> Unit = {},
        isCanceledOnTouchOutside: Boolean = true,
        isCancelable: Boolean,
        expandOnPhone: Boolean = false,
        customConfiguration: CustomConfiguration = CustomConfiguration(true)
    ): ConfirmDialogFragment {
        val confirmationDialog: ConfirmDialogFragment

        val tag: String? = ConfirmDialogFragment::class.java.getSimpleName()
        fragmentManager.executePendingTransactions()
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment !is ConfirmDialogFragment) {
            confirmationDialog = ConfirmDialogFragment.create(
                title,
                message,
                positiveText,
                negativeText,
                neutralText,
                positiveAction,
                negativeAction,
                neutralAction,
                isCanceledOnTouchOutside,
                isCancelable,
                expandOnPhone,
                customConfiguration
            )
        } else {
            // Reuse the already created instance
            confirmationDialog = fragment
        }

        if (!confirmationDialog.isAdded()) {
            confirmationDialog.showNow(fragmentManager, tag)
        }

        return confirmationDialog
    }

    /**
     * Returns the first visible fragment in list order. With screens added on top, this is the
     * lowest visible one rather than the top, and it is null when none is visible. It reads the
     * activity's supportFragmentManager, not the navigator's fragmentManager, so the two differ
     * when another manager was passed in.
     */
    val visibleFragment: Fragment?
        // Search for the visible fragment from bottom to top
        get() {
            val currentFragments = fragmentActivity.supportFragmentManager.fragments
            for (fragment in currentFragments) {
                if (fragment.isVisible) {
                    return fragment
                }
            }
            return null
        }

    /**
     * Handle for a back button press.
     *
     * @param popChildFragments true means that the fragment below the top of the visible fragment's
     * child stack is notified before that stack is popped
     * @return true when the back press was not handled here
     */
    open fun handleBackPress(popChildFragments: Boolean): Boolean {
        // Captured once, before any popping, so the child-stack check below still uses this
        // fragment.
        val topFragment = visibleFragment
        if (popChildFragments) {
            // Notify the fragment that becomes visible once the child stack is popped
            val visibleFragment = visibleFragment
            if (visibleFragment != null) {
                val childFragmentManager = visibleFragment.childFragmentManager
                // Notification runs here only when the child stack is empty, and
                // notifyPreviousFragment then takes its fragment-list branch. When the stack has
                // entries, it runs again below just before the pop.
                if (childFragmentManager != null && childFragmentManager.backStackEntryCount == 0) {
                    notifyPreviousFragment(childFragmentManager)
                }
            }
        }

        val visibleFragment = visibleFragment
        var baseFragment: BaseFragment? = null
        if (visibleFragment != null) {
            val childFragmentManager = visibleFragment.childFragmentManager
            if (childFragmentManager != null) {
                val fragments = childFragmentManager.fragments
                if (fragments != null) {
                    // The first visible child fragment gets the first chance to consume the press.
                    baseFragment = fragments
                        .firstOrNull { f: Fragment -> f.isVisible } as BaseFragment?
                }
            }
        }
        if (MiscUtils.isTrue(baseFragment!!.onBackPressed())) {
            // If the visible fragment has handled backPress event, don't do anything
            return false
        }

        // Otherwise, a non-empty child stack of the captured top fragment is popped immediately,
        // so the change is complete when this method returns.
        if (topFragment != null && topFragment.childFragmentManager.backStackEntryCount > 0) {
            if (popChildFragments) {
                notifyPreviousFragment(topFragment.childFragmentManager)
            }
            topFragment.childFragmentManager.popBackStackImmediate()
        } else {
            // With no child entries, the tag decides. Home passes the press to the activity and
            // Shop finishes it, both returning false. Any other tag, or no visible fragment,
            // returns true so the caller handles the press.
            if (this.visibleFragment?.getTag() == "Home") {
                activity.onBackPressed()
            } else if (this.visibleFragment?.getTag() == "Shop") {
                activity.finish()
            } else return true
        }
        return false
    }

    companion object {
        /**
         * Finds the fragment that shows after the top entry is popped, and calls onInitialized on
         * it when it is a BaseFragment. For example, with 3 entries, the name of the entry at
         * index 1 is looked up as a tag. This works because entries are named by the same key as
         * the fragment tag.
         */
        fun notifyPreviousFragment(fragmentManager: FragmentManager) {
            // It has to be second to last element of the stack, because the last element is about to be popped
            if (fragmentManager.backStackEntryCount >= 2) {
                val previousFragmentName = fragmentManager.findFragmentByTag(
                    fragmentManager.getBackStackEntryAt(
                        fragmentManager.backStackEntryCount - 2
                    ).name
                )
                val baseFragment = if (previousFragmentName is BaseFragment) previousFragmentName else null
                baseFragment?.onInitialized()
            } else {
                // With fewer than two entries, it falls back to the manager's fragment list and
                // takes the second to last; for example, fragments A and B give A. With fewer than
                // two fragments, nothing is called.
                if (fragmentManager.fragments.size >= 2) {
                    val previousFragment = fragmentManager.fragments
                    val previous =
                        previousFragment.get(fragmentManager.fragments.size - 2)
                    val base = if (previous is BaseFragment) previous else null
                    base?.onInitialized()
                }
            }
        }
    }
}
