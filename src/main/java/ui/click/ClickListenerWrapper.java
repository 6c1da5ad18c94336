/*
 * Adapts a click target to View.OnClickListener: each click is reported to ClickTracer, forwarded
 * to the target's handleClick with argument 1, and the trace is closed whether the handler returns
 * or throws.
 */
package ui.click;

import android.view.View;

import termsbinding.FragmentUpdateTermsBinding;

import tracing.ClickTracer;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final ClickTarget target;

    public ClickListenerWrapper(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reports the start and end of the click around the handler.
        ClickTracer.enterClick(view);
        try {
            ((FragmentUpdateTermsBinding) this.target).handleClick(view, 1);
            ClickTracer.exitClick();
        } catch (Throwable e) {
            ClickTracer.exitClick();
            throw e;
        }
    }

    public interface ClickTarget {
    }
}
