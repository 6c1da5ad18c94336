/*
 * Disposable whose dispose cancels a scheduled task by calling removeCallbacks with the stored
 * Runnable on the view holder's handler.
 */
package app.util.handler;

import disposal.Disposable;

public final class HandlerRemoveDisposable implements Disposable {
    public final ViewHolder view;
    public final Runnable task;

    public HandlerRemoveDisposable(ViewHolder viewHolder, Runnable runnable) {
        this.view = viewHolder;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.view.handler.removeCallbacks(this.task);
    }
}
