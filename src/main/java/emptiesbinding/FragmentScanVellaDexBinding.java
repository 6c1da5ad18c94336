/*
 * Binds the scan result screen. The constructor takes five views from the id table, wires the
 * button and starts a full rebind. setViewModel and setUiData store their variable, set bit 0x1 or
 * 0x2 and request a rebind, while invalidateAll replaces all flags with 0x4. executeBindings takes
 * and clears the flags under the lock, then copies image, title, message, button label and
 * countdown from the ui data. onFieldChange reports no change, so new texts appear only after
 * setUiData is called again.
 */
package emptiesbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resultscreen.ResultScreenUiData;
import app.scan.velladex.ScanVellaDexViewModel;
import be.dralera.my.R;

/**
 * Binding of fragment_scan_empties_result. Callers reach it through ScanVellaDexBinding. The result's
 * image and texts show the ui data; the button runs the view model's onSuccess (continue after a
 * success, scan again after a failure).
 */
public final class FragmentScanVellaDexBinding extends ScanVellaDexBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 5 of the six-slot array that mapBindings fills. The constructor casts each
        // slot to its view type, so these ids and those casts must stay in step.
        VIEW_IDS.put(R.id.scan_empties_result_image, 1);
        VIEW_IDS.put(R.id.scan_empties_result_title, 2);
        VIEW_IDS.put(R.id.scan_empties_result_message, 3);
        VIEW_IDS.put(R.id.scan_empties_result_button, 4);
        VIEW_IDS.put(R.id.scan_empties_result_countdown, 5);
    }

    public long mDirtyFlags;
    public final ImageView image;
    public final TextView titleText;
    public final TextView messageText;
    public final Button button;
    public final TextView countDownText;

    public FragmentScanVellaDexBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FragmentScanVellaDexBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        image = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        messageText = (TextView) bindings[3];
        button = (Button) bindings[4];
        countDownText = (TextView) bindings[5];
        // The view model's callback is read at the tap, as startProcess may set it after binding.
        button.setOnClickListener(view -> {
            // A tap before setViewModel does nothing. getOnSuccess is read on every tap, so
            // whichever callback is current at that moment runs.
            if (mViewModel != null) {
                mViewModel.getOnSuccess().invoke();
            }
        });
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 223 and 242 are the ids of the view model and ui data variables. Any other id returns
        // false and is not taken.
        if (223 == variableId) {
            setViewModel((ScanVellaDexViewModel) variable);
            return true;
        }
        if (242 == variableId) {
            setUiData((ResultScreenUiData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ScanVellaDexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is outside the mask that executeBindings tests, so a new view model alone
            // changes no view; only the click listener reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setUiData(ResultScreenUiData uiData) {
        this.mUiData = uiData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed, since bit 0x4 already covers every view the other bits
            // would update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResultScreenUiData data = mUiData;
        // 0x2 is a new ui data, 0x4 a full rebind; until the first countdown value there is nothing to show.
        if ((flags & 0x6L) != 0 && data != null) {
            // With a null ui data the views keep whatever they last showed.
            image.setImageResource(data.getImageId());
            titleText.setText(data.getTitleText());
            messageText.setText(data.getMessageText());
            button.setText(data.getButtonText());
            countDownText.setText(data.getCountDownText());
        }
    }
}
