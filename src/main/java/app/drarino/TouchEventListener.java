/*
 * Listener handed each MotionEvent that WrappingWindowCallback dispatches, before the wrapped
 * callback sees it.
 */
package app.drarino;

import android.view.MotionEvent;

public interface TouchEventListener {

    void onTouchDispatched(MotionEvent event);
}
