/*
 * Forwards each view-tree scroll change to the impression view's static scroll handler for the
 * view it holds.
 */
package impression;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ImpressionView view;

    public ScrollListener(ImpressionView view) {
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        ImpressionView.handleScroll(view);
    }
}
