package app.ui.listener;

import android.view.View;

import instrumentation.Trace2;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final ItemClickCallback callback;

    public IndexedClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Instrumentation hooks wrap the click handling.
        Trace2.onClickStart(view);
        // onClickEnd runs on both the normal and the throwing path, so every onClickStart is
        // paired; the Throwable is rethrown unchanged.
        try {
            callback.onItemClick(view, index);
            Trace2.onClickEnd();
        } catch (Throwable t) {
            Trace2.onClickEnd();
            throw t;
        }
    }

    public interface ItemClickCallback {
        void onItemClick(View v, int position);
    }
}
