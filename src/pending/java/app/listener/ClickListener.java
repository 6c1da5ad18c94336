package app.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ViewAction action;
    public final int position;

    public ClickListener(ViewAction action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // g and h bracket the click, and finally makes h run even when the action throws.
        dl0.a_2.g(view);
        try {
            action.onViewClicked(view, position);
        } finally {
            dl0.a_2.h();
        }
    }

    public interface ViewAction {
        void onViewClicked(View view, int position);
    }
}
