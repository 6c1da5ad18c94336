/*
 * Window.Callback that does nothing: each method it overrides either returns false, returns null,
 * or has an empty body. ActivityWindowHooker installs it as the delegate when a window has no
 * callback of its own. That way WrappingWindowCallback always has a non-null callback to forward
 * to, and a window with no real callback reports its events as unhandled.
 */
package app.drarino;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class NoOpWindowCallback implements Window.Callback {

    /**
     * False reports the event as not consumed by this callback, so the window's own handling
     * decides what happens next.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
    }

    /**
     * Null supplies no custom view for the panel.
     */
    @Override
    public View onCreatePanelView(int featureId) {
        return null;
    }

    /**
     * Returning false from panel creation, and from preparation below, keeps the panel from being
     * shown.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return false;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return false;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return false;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { }

    @Override
    public void onContentChanged() { }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) { }

    @Override
    public void onAttachedToWindow() { }

    @Override
    public void onDetachedFromWindow() { }

    @Override
    public void onPanelClosed(int featureId, Menu menu) { }

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    /**
     * Null from both action-mode overloads supplies no action mode of its own, so creation is left
     * to the window.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) { }

    @Override
    public void onActionModeFinished(ActionMode mode) { }
}
