package app.listener;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final PositionAction action;

    public ItemClickListener(PositionAction action, int id) {
        this.action = action;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // j and k bracket the callback, and finally makes k run even when onPosition throws.
        dl0.a_2.j(view);
        try {
            action.onPosition(position);
        } finally {
            dl0.a_2.k();
        }
    }

    public interface PositionAction {
        void onPosition(int position);
    }
}
