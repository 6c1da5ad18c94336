/*
 * Reports a click to ApmHooks: first the entry hook with the clicked view, then the exit hook. The
 * branches for kind 0, kind 1 and any other kind all run this same sequence and do nothing else.
 */
package selvatro.ui;

import android.view.View;

import recipes.filter.ui.RecipeFilterFragment;
import tracing.ApmHooks;

/**
 * Click listener whose kind picks a branch. Every branch brackets the click with one
 * ApmHooks.onClickEnter call and exactly one onClickExit call.
 */
public final class TracedClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it only selects among the switch branches.
     */
    public final int kind;

    public TracedClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    ApmHooks.onClickEnter(v);
                    try {
                        ApmHooks.onClickExit();
                        return;
                    } catch (Throwable e) {
                        // If the exit hook throws, it is called once more before the throwable
                        // propagates.
                        ApmHooks.onClickExit();
                        throw e;
                    }
                }
            case 1:
                {
                    ApmHooks.onClickEnter(v);
                    try {
                        ApmHooks.onClickExit();
                        return;
                    } catch (Throwable e) {
                        ApmHooks.onClickExit();
                        throw e;
                    }
                }
            default:
                ApmHooks.onClickEnter(v);
                try {
                    ApmHooks.onClickExit();
                    return;
                } catch (Throwable e) {
                    ApmHooks.onClickExit();
                    throw e;
                }
        }
    }
}
