/*
 * Applies navigation commands to one container in an activity, keeping a list of back-stack names
 * that mirrors the FragmentManager. applyCommands rebuilds that mirror from the manager, then
 * hands each command to applyCommand. applyCommand picks its action by the command's class: push a
 * screen, replace the top screen, go back to a named screen or to the root, or go back one step. A
 * screen that supplies an Intent opens an activity instead of a fragment; otherwise navigateTo and
 * addFragment put its fragment in the container, with configureTransaction called first.
 */
package app.navigation2;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Command;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.source.decorators.CachingSource;
import app.source.decorators.DelegatingSource;
import app.source.decorators.LoggingSource;
import app.source.decorators.NavigationCommand;
import app.source.decorators.NoOpSource;

import java.util.LinkedList;

/**
 * Implementation of the navigator that works with fragments.
 */
public class FragmentNavigator implements Navigator {

    /**
     * Back-stack entry names, oldest first. It stays null until applyCommands first runs, so
     * applyCommand must not be called before that.
     */
    public LinkedList<String> backStack;

    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;

    /**
     * View id of the container that every fragment replaces into.
     */
    public final int containerId;

    public FragmentNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public static Fragment createFragment(FragmentScreen screen) {
        // A screen that offers no fragment stops navigation with a RuntimeException naming its
        // key.
        Fragment fragment = screen.createFragment();
        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.getScreenKey());
        }
        return fragment;
    }

    @Override
    public void applyCommands(Command[] commands) {
        // Running queued transactions first makes the entry count below match the state the
        // commands will act on.
        fragmentManager.executePendingTransactions();

        backStack = new LinkedList<>();
        int stackSize = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < stackSize; i++) {
            backStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }

        for (Command command : commands) {
            // Each command must be a NavigationCommand; the cast fails for any other type.
            applyCommand((NavigationCommand) command);
        }
    }

    public void applyCommand(NavigationCommand command) {
        if (command instanceof LoggingSource) {
            LoggingSource replaceCommand = (LoggingSource) command;
            FragmentScreen screen = ((FragmentScreen) replaceCommand.delegate);
            Intent activityIntent = screen.createIntent(activity);

            // Start activity
            if (activityIntent != null) {
                // When no activity resolves the intent, the push does nothing.
                if (activityIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(activityIntent, null);
                }
            }
            // Add fragment on top of the stack
            else {
                Fragment fragment = createFragment(screen);
                navigateTo(replaceCommand, screen, fragment);
            }
        }
        // Replace command
        else if (command instanceof CachingSource) {
            CachingSource replaceCommand = (CachingSource) command;
            FragmentScreen screen = ((FragmentScreen) replaceCommand.delegate);
            Intent activityIntent = screen.createIntent(activity);

            // Replace activity
            if (activityIntent != null) {
                if (activityIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(activityIntent, null);
                }
                // The current activity finishes even when the new intent cannot be resolved.
                activity.finish();
            }
            // Replace fragment
            else {
                Fragment fragment = createFragment(screen);
                if (backStack.size() > 0) {
                    // Replace top screen in the stack
                    fragmentManager.popBackStack();
                    backStack.removeLast();
                    navigateTo(replaceCommand, screen, fragment);
                } else {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    fragmentManager.findFragmentById(containerId);
                    configureTransaction(replaceCommand, fragment, transaction);
                    // With an empty stack the fragment replaces the container without a back-stack
                    // entry, so the mirror stays empty.
                    addFragment(transaction, screen, fragment);
                    transaction.commit();
                }
            }
        }
        else if (command instanceof DelegatingSource) {
            DelegatingSource deleteCommand = ((DelegatingSource) command);

            // Back to root
            if (deleteCommand.delegate == null) {
                // Clear backstack
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                backStack.clear();
            }
            // Back to the given screen
            else {
                String screenKey = deleteCommand.delegate.getScreenKey();
                int backStackIndex = backStack.indexOf(screenKey);
                int backStackSize = backStack.size();

                if (backStackIndex != -1) {
                    // Removes backStackSize - backStackIndex - 1 names so the target ends on top.
                    // Example: going back to B in [A, B, C, D] gives index 1 and size 4, so two
                    // removals leave [A, B].
                    for (int i = 1; i < backStackSize - backStackIndex; i++) {
                        backStack.removeLast();
                    }
                    // Flag 0 pops the entries above the named one and keeps the named entry.
                    fragmentManager.popBackStack(screenKey, 0);
                } else {
                    // A key missing from the stack falls back to clearing the whole stack.
                    FragmentScreen screen = ((FragmentScreen) deleteCommand.delegate);
                    // Clear backstack
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    backStack.clear();
                }
            }
        }
        else if (command instanceof NoOpSource) {
            if (backStack.size() > 0) {
                // Pop the top screen
                fragmentManager.popBackStack();
                backStack.removeLast();
            } else {
                // Going back from an empty stack finishes the activity.
                activity.finish();
            }
        }
    }

    public final void navigateTo(NavigationCommand command, FragmentScreen screen, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragmentManager.findFragmentById(containerId);


        configureTransaction(command, fragment, transaction);
        addFragment(transaction, screen, fragment);

        // The screen key names the entry, which the back-to-screen branch later searches for.
        transaction.addToBackStack(screen.getScreenKey());
        transaction.commit();

        // The mirror is updated at once, although commit runs the transaction later.
        backStack.add(screen.getScreenKey());
    }

    public final void addFragment(FragmentTransaction transaction, FragmentScreen screen, Fragment fragment) {
        // Replace removes whatever fragment the container holds; no tag is given.
        transaction.replace(containerId, fragment, null);
    }

    /**
     * Empty hook called before the fragment is placed; a subclass can override it to adjust the
     * transaction.
     */
    public void configureTransaction(NavigationCommand command, Fragment nextFragment, FragmentTransaction fragmentTransaction) {

    }

}
