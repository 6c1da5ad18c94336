/*
 * Handles clicks on points-history tabs by writing a title into the view model's selected-tab
 * value. The owner is cast to the binding implementation, and the stored tab number picks the
 * title.
 */
package app.ui.refresh;

import android.view.View;

import app.databinding.PointsHistoryBinding;
import app.databinding.PointsHistoryBindingImpl;
import points.history2.PointsHistoryTabsViewModel;
import com.dynatrace.android.callback.Callback;

public final class TabClickListener implements View.OnClickListener {

    public final TabOwner owner;
    public final int tab;

    public TabClickListener(TabOwner tabOwner, int i) {
        this.owner = tabOwner;
        this.tab = i;
    }

    public interface TabOwner {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String _title;
        Callback.onClickEnter(view);
        try {

            TabOwner tabOwner = owner;
            int currentTab = tab;
            // The cast throws ClassCastException if the owner is not a PointsHistoryBindingImpl.
            PointsHistoryBinding binding = (PointsHistoryBindingImpl) tabOwner;
            // Tab 1 sets "History", tab 2 sets "Expiring on", and any other number changes
            // nothing.
            if (currentTab != 1) {
                if (currentTab != 2) {
                    // getClass only dereferences the binding, so a null owner still throws here
                    // while no value is set.
                    binding.getClass();
                } else {
                    PointsHistoryTabsViewModel viewModel = binding.viewModel;
                    // If no view model is bound yet, the click is ignored.
                    if (viewModel != null) {
                        _title = "Expiring on";
                        viewModel.getSelectedTab().setValue(_title);

                    }
                }
            } else {
                PointsHistoryTabsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    _title = "History";
                    viewModel.getSelectedTab().setValue(_title);
                }
            }


        } finally {
            Callback.onClickExit();
        }
    }
}
