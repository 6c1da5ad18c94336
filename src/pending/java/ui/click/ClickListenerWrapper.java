package ui.click;

import android.view.View;

import termsbinding.FragmentUpdateTermsBinding;
import com.dynatrace.android.callback.Callback;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final ClickTarget target;

    public ClickListenerWrapper(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reports the start and end of the click around the handler.
        Callback.onClickEnter(view);
        try {
            ((FragmentUpdateTermsBinding) this.target).handleClick(view, 1);
            Callback.onClickExit();
        } catch (Throwable e) {
            Callback.onClickExit();
            throw e;
        }
    }

    public interface ClickTarget {
    }
}
