package app.listener;

import android.view.View;
import android.widget.AdapterView;
import com.dynatrace.android.callback.Callback;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final PositionAction action;

    public ItemClickListener(PositionAction action, int id) {
        this.action = action;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The APM hooks bracket the callback, and finally makes the exit hook run even when onPosition throws.
        Callback.onItemClickEnter(view);
        try {
            action.onPosition(position);
        } finally {
            Callback.onItemClickExit();
        }
    }

    public interface PositionAction {
        void onPosition(int position);
    }
}
