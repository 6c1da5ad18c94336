package selvatro.ui;

import android.view.View;

import recipes.filter.ui.RecipeFilterFragment;
import tracing.Trace2;

/**
 * Click listener whose kind picks a branch. Every branch brackets the click with one
 * Trace2.onClickEnter call and exactly one onClickExit call.
 */
public final class TracedClickListener implements View.OnClickListener {
    public final int kind;

    public TracedClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    Trace2.onClickEnter(v);
                    // onClickExit runs on both the normal path and the throwing path, so enter and
                    // exit stay paired. The Throwable is rethrown unchanged.
                    try {
                        Trace2.onClickExit();
                        return;
                    } catch (Throwable e) {
                        Trace2.onClickExit();
                        throw e;
                    }
                }
            case 1:
                {
                    Trace2.onClickEnter(v);
                    try {
                        Trace2.onClickExit();
                        return;
                    } catch (Throwable e) {
                        Trace2.onClickExit();
                        throw e;
                    }
                }
            default:
                Trace2.onClickEnter(v);
                try {
                    Trace2.onClickExit();
                    return;
                } catch (Throwable e) {
                    Trace2.onClickExit();
                    throw e;
                }
        }
    }
}
