package app.listener;

import android.view.View;
import com.dynatrace.android.callback.Callback;

public final class ClickListener implements View.OnClickListener {
    public final ViewAction action;
    public final int position;

    public ClickListener(ViewAction action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click, and finally makes the exit hook run even when the action throws.
        Callback.onClickEnter(view);
        try {
            action.onViewClicked(view, position);
        } finally {
            Callback.onClickExit();
        }
    }

    public interface ViewAction {
        void onViewClicked(View view, int position);
    }
}
