/*
 * Wraps each resumed activity's window callback so that hooks see dispatched input events. As
 * Application.ActivityLifecycleCallbacks it acts on only two events: resume calls hookWindow, and
 * destroy forgets the activity. hookWindow asks every HookProvider for a hook, wraps the window's
 * current callback in a WrappingWindowCallback, and records the activity so later resumes leave
 * the window alone.
 */
package app.drarino;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

import app.hooks.DrariNo;
import app.identity.ListenerLists;

import java.util.ArrayList;
import java.util.HashSet;

public final class ActivityWindowHooker implements Application.ActivityLifecycleCallbacks {

    /**
     * Providers are asked again for each activity that gets hooked, not once for the whole
     * application.
     */
    public final HookProviders hookProviders;
    // Activities are tracked by identity hash so each window is wrapped only once.
    public final HashSet<Integer> hookedActivities = new HashSet<>();

    public ActivityWindowHooker(HookProviders hookProviders) {
        this.hookProviders = hookProviders;
    }

    /**
     * Resume can happen many times for one activity; the identity check turns every resume after
     * the first into a no-op.
     */
    public void hookWindow(Activity activity) {
        final int id = System.identityHashCode(activity);
        if (hookedActivities.contains(id)) return;

        final Window window = activity.getWindow();
        Window.Callback windowCallback = window.getCallback();
        // The fallback gives the wrapper a non-null delegate, so wrapped dispatch returns false
        // instead of failing.
        if (windowCallback == null) {
            windowCallback = new NoOpWindowCallback();
        }
        ArrayList touchListeners = new ArrayList<>();
        ArrayList keyListeners = new ArrayList<>();
        // Each provider is released right after its createHook call whether or not it returned a
        // hook; a null hook is skipped.
        for (HookProvider provider : hookProviders.hooks) {
            DrariNo hook = provider.createHook();
            if (hook != null) {
                touchListeners.add(hook);
            }
            provider.release();
        }
        window.setCallback(new WrappingWindowCallback(windowCallback, new ListenerLists(touchListeners, keyListeners)));
        // The id is recorded only after setCallback, so an exception above leaves the activity
        // eligible again on its next resume.
        hookedActivities.add(id);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) { hookWindow(activity); }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    /**
     * Dropping the id keeps the set from growing and lets a later activity that reuses the same
     * identity hash be hooked.
     */
    @Override
    public void onActivityDestroyed(Activity activity) { hookedActivities.remove(System.identityHashCode(activity)); }
}
