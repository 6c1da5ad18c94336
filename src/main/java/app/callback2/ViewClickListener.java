/*
 * Click listener that forwards each click to a ClickHandler, along with the position fixed at
 * construction, and wraps the call in ApmHooks enter and exit calls.
 */
package app.callback2;

import android.view.View;

import tracing.ApmHooks;

public final class ViewClickListener implements View.OnClickListener {

    public final ClickHandler target;
    public final int position;

    public ViewClickListener(ClickHandler target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ApmHooks.onClickEnter(view);
        try {
            target.handleClick(view, position);
        } finally {
            ApmHooks.onClickExit();
        }
    }

    public interface ClickHandler {
        void handleClick(View view, int position);
    }
}
