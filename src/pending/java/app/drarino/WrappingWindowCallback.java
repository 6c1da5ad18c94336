/*
 * Window.Callback decorator that lets listeners observe input before the original callback handles
 * it. Touch and key dispatch first notify the listener lists from ListenerLists, in list order,
 * and then return whatever the delegate returns. Every other method forwards straight to the
 * delegate. Listeners see the events but cannot consume them or change the result returned to the
 * window.
 */
package app.drarino;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.identity.ListenerLists;

import java.util.List;

public final class WrappingWindowCallback implements Window.Callback {

    /**
     * Original callback; every method ends in a call to it, so its return value is what the window
     * receives.
     */
    public final Window.Callback delegate;
    /**
     * Holds both the touch and the key listener lists, read again on each dispatch.
     */
    public final ListenerLists touchHooks;

    public WrappingWindowCallback(Window.Callback callback, ListenerLists touchHooks) {
        delegate = callback;
        this.touchHooks = touchHooks;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast is unchecked: an element that is not a KeyEventListener throws
        // ClassCastException in the loop below, before the delegate runs.
        List<KeyEventListener> hooks = (List<KeyEventListener>) touchHooks.keyListeners;
        // A listener that throws stops the remaining listeners and skips the delegate, so the key
        // event never reaches the original callback.
        for (KeyEventListener hook : hooks) {
            hook.onKeyDispatched();
        }
        return delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Shortcut events reach only the delegate; only dispatchKeyEvent notifies key listeners.
        return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch listener gets the same MotionEvent object the delegate will get, so a change
        // made by a listener is seen by the delegate; a throw here skips the delegate.
        List<TouchEventListener> hooks = (List<TouchEventListener>) touchHooks.touchListeners;
        for (TouchEventListener hook : hooks) {
            hook.onTouchDispatched(event);
        }
        return delegate.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        // Trackball and generic motion events go straight to the delegate and bypass the touch
        // listeners.
        return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return delegate.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return delegate.onMenuItemSelected(featureId, item);
    }

    /**
     * Window and lifecycle notifications pass through unchanged, so the delegate keeps receiving
     * them after being wrapped.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        delegate.onWindowAttributesChanged(params);
    }

    @Override
    public void onContentChanged() {
        delegate.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        delegate.onPanelClosed(featureId, menu);
    }

    /**
     * This is a default method in Window.Callback; overriding it is what lets the delegate's own
     * version run instead of the interface default.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        delegate.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Also a default method in Window.Callback, forwarded for the same reason.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }

    /**
     * Each overload forwards to the same overload on the delegate, so the delegate decides how its
     * two versions relate.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return delegate.onWindowStartingActionMode(callback, type);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        delegate.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        delegate.onActionModeFinished(mode);
    }
}
