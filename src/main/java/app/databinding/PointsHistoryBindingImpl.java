/*
 * Keeps the history/expiring tab switcher in step with PointsHistoryTabsViewModel. The
 * selected-tab LiveData decides which radio button is checked, and the tabs-enabled LiveData
 * decides whether the history button is enabled. Changes are recorded as bits in dirtyFlags (0x1
 * selected tab, 0x2 tabs enabled, 0x4 view model, 0x8 full rebind), and executeBindings applies
 * only the affected views. Each button gets its own TabClickListener built with this object and a
 * distinct id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.core.view.SwipelessViewPager;
import be.dralera.feature.points.history.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.refresh.TabClickListener;
import points.history2.PointsHistoryTabsViewModel;

public final class PointsHistoryBindingImpl extends PointsHistoryBinding implements TabClickListener.TabOwner {

    /**
     * Views with no binding expressions, found by id, fill slots 3 to 7 of the eight-slot array;
     * slots 0 to 2 are found through their tags.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.points_balance_history_switcher, 6);
        viewIdMap.put(R.id.history_points_view_pager, 7);
    }

    public long dirtyFlags = -1L;

    public final TabClickListener expiringClickListener;

    public final TabClickListener historyClickListener;

    public PointsHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private PointsHistoryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots: 0 is the root layout, 1 the history button, 2 the expiring button, 4 the toolbar,
        // 5 the title, 6 the switcher and 7 the pager.
        super(bindingComponent, root, ((RadioButton) bindings[2]), ((RadioButton) bindings[1]), ((SwipelessViewPager) bindings[7]), ((RadioGroup) bindings[6]), ((TextView) bindings[5]), ((Toolbar) bindings[4]));
        AppBarLayout localAppBarLayout = ((AppBarLayout) bindings[3]);
        this.expiringButton.setTag(null);
        this.historyButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 marks the history button's listener and id 2 the expiring button's.
        this.historyClickListener = new TabClickListener(this, 1);
        this.expiringClickListener = new TabClickListener(this, 2);
        // Leaves only 0x8 set. Because both 0xD and 0xE contain 0x8, the first pass attaches the
        // click listeners and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean used = false;
        // Only variable id 223 is handled; any other id returns false.
        if (223 == variableId) {
            setViewModel((PointsHistoryTabsViewModel) object);
            used = true;
        }
        return used;
    }

    @Override
    public final void setViewModel(PointsHistoryTabsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls in both 0xD and 0xE, so a new view model refreshes both the checked
            // and the enabled states.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    public final boolean onTitleChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps changes that arrive during the pass for the next one.
            this.dirtyFlags = 0L;
        }
        boolean viewModelHistoryButtonIsChecked = false;
        PointsHistoryTabsViewModel viewModel = this.viewModel;
        String viewModelTitleValue = null;
        boolean viewModelExpiringButtonIsChecked = false;
        boolean viewModelHistoryButtonIsEnabled = false;
        if ((dirtyFlags & 0xFL) != 0L) {


            if ((dirtyFlags & 0xDL) != 0L) {


                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getSelectedTab();
                }
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }


                // Checked state comes from an exact text match: "History" checks the history
                // button, "Expiring on" checks the expiring one, and any other text or null
                // unchecks both. Example: "History" gives true here and false below.
                viewModelHistoryButtonIsChecked = "History".equals(viewModelTitleValue);
                viewModelExpiringButtonIsChecked = "Expiring on".equals(viewModelTitleValue);
            }
            if ((dirtyFlags & 0xEL) != 0L) {


                LiveData<Boolean> viewModelHistoryButtonInteractive = null;
                if (viewModel != null) {
                    viewModelHistoryButtonInteractive = viewModel.getTabsEnabled();
                }
                updateLiveDataRegistration(1, viewModelHistoryButtonInteractive);


                Boolean viewModelHistoryButtonInteractiveGetValue = null;
                if (viewModelHistoryButtonInteractive != null) {
                    viewModelHistoryButtonInteractiveGetValue = viewModelHistoryButtonInteractive.getValue();
                }


                // A missing value unboxes to false, which disables the history button.
                viewModelHistoryButtonIsEnabled = ViewDataBinding.safeUnbox(viewModelHistoryButtonInteractiveGetValue);
            }
        }

        if ((dirtyFlags & 0xDL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.expiringButton, viewModelExpiringButtonIsChecked);
            CompoundButtonBindingAdapter.setChecked(this.historyButton, viewModelHistoryButtonIsChecked);
        }
        // Listeners are set only on full rebinds, because they are created once in the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.expiringButton.setOnClickListener(this.expiringClickListener);
            this.historyButton.setOnClickListener(this.historyClickListener);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            // Only the history button's enabled state follows this flag; the expiring button is
            // left as it is.
            this.historyButton.setEnabled(viewModelHistoryButtonIsEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own flags count.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isDirty = false;
        switch (localFieldId) {
        case 0:
            MutableLiveData<String> valueEnter1 = (MutableLiveData<String>) object;
            // Local field 0 is the selected-tab LiveData and 1 is the tabs-enabled LiveData;
            // either marks dirty only for field id 0.
            return onTitleChanged(fieldId);
        case 1:
            MutableLiveData<Boolean> valueEnter = (MutableLiveData<Boolean>) object;
            switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                isDirty = true;
                break;
            }
            break;
        }
        return isDirty;
    }
}
