/*
 * Binds a share-confirmation screen to a CampaignDetailsViewModel. The title shows a localized
 * message formatted with the view model's stickers-amount LiveData, the share button dismisses
 * through the view model's navigation, and the content layout gets a touch action. Dirty bit 1
 * comes from the amount LiveData, bit 2 from setModel and bit 4 from invalidateAll, and
 * executeBindings refreshes only what the set bits affect.
 */
package campaign.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.dralera.feature.campaign.details.R;

import app.ui.binding2.ViewBindingsKt;
import app.ui.base.PostTrueAction;
import campaign.stickers.CampaignDetailsViewModel;
import localization.LocalizedStrings;
import listeners.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShareConfirmationBinding extends ShareConfirmationBindingBase implements ClickHandler.ClickCallback {
    public static final SparseIntArray VIEW_IDS;

    /**
     * Created once in the constructor and attached to the share button only on a full rebind.
     */
    public final ClickHandler mCallback;
    /**
     * Overwritten with 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.containerView, 4);
        VIEW_IDS.put(R.id.velsario_share_confirmation_toolbar_container, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.velsario_share_header_title, 7);
        VIEW_IDS.put(R.id.velsario_share_confirmation_toolbar_shadow, 8);
        VIEW_IDS.put(R.id.velsario_share_confirmation_image, 9);
        VIEW_IDS.put(R.id.velsario_share_confirmation_main_text, 10);
        VIEW_IDS.put(R.id.vertical_start_guideline, 11);
        VIEW_IDS.put(R.id.vertical_end_guideline, 12);
    }

    public ShareConfirmationBinding(View view, DataBindingComponent bindingComponent) {
        // 13 slots with no included layouts; the views listed in VIEW_IDS fill slots 4 to 12.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private ShareConfirmationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 0 to 3 hold the bound views and slot 6 the toolbar, all stored by the base class.
        super(bindingComponent, view, (ScrollView)bindings[0], (TextView)bindings[3], (Button) bindings[1], (ConstraintLayout) bindings[2], (Toolbar)bindings[6]);

        ConstraintLayout containerView = (ConstraintLayout) bindings[4];
        ImageView confirmationImage = (ImageView) bindings[9];
        TextView mainText = (TextView) bindings[10];
        FrameLayout toolbarContainer = (FrameLayout) bindings[5];
        View toolbarShadow = (View) bindings[8];
        TextView headerTitle = (TextView) bindings[7];
        Guideline endGuideline = (Guideline) bindings[12];
        Guideline startGuideline = (Guideline) bindings[11];
        scrollView.setTag(null);
        titleText.setTag(null);
        shareButton.setTag(null);
        contentLayout.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // 217 is the only variable id accepted here.
        if (217 == variableId) {
            setModel((CampaignDetailsViewModel) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setModel(CampaignDetailsViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // Bit 2 marks the title and the touch action for refresh.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        CampaignDetailsViewModel viewModel = model;
        // The view and id are ignored, and without a model the click does nothing.
        if (viewModel != null) {
            viewModel.getNavigation().dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String formattedString;
        PostTrueAction touchHandler;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CampaignDetailsViewModel viewModel = model;

        // Reassigning flags to its low three bits means every check below sees only bits 1, 2 and
        // 4.
        flags = 0x7L & flags;
        if (flags != 0L) {
            LiveData<String> stickersAmountLiveData = null;
            if (viewModel != null) {
                stickersAmountLiveData = viewModel.getStickersAmount();
            }
            // Registering under id 0 makes a later amount change reach onFieldChange as component
            // 0, which sets bit 1; a null LiveData drops the old observer.
            updateLiveDataRegistration(0, stickersAmountLiveData);
            String stickerAmount = null;

            if (stickersAmountLiveData != null) {
                stickerAmount = stickersAmountLiveData.getValue();
            }
            Resources resources = titleText.getResources();
            // A missing model or amount is formatted as null. For example, a change of the amount
            // alone sets bit 1, so the title is reformatted but the touch action and click
            // listener are left as they are.
            formattedString = String.format(LocalizedStrings.getString(R.string.velsario_shareconfirmation_body_description_android, resources), stickerAmount);
            touchHandler = null;
            // Built only for bit 2 or 4 with a model present; otherwise null is passed on.
            if ((flags & 0x6L) != 0L && viewModel != null) {
                touchHandler = new PostTrueAction(viewModel);
            }
        } else {
            touchHandler = null;
            formattedString = null;
        }

        if (flags != 0L) {
            TextViewBindingAdapter.setText(titleText, formattedString);
        }

        // Bit 4 comes only from invalidateAll, so the listener is set once per full rebind.
        if ((0x4L & flags) != 0L) {
            shareButton.setOnClickListener(mCallback);
        }
        if ((flags & 0x6L) != 0L) {
            ViewBindingsKt.setGroupTouchListener(contentLayout, touchHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 4 still reaches every block, since each mask tested in
            // executeBindings includes bit 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int componentId, Object object, int viewId) {
        switch (componentId) {
            case 0:
                return onChangeViewModelDescription((LiveData)object, viewId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(LiveData description, int viewId) {
        // Only field id 0, a change to the whole LiveData value, counts, and returning true asks
        // for a rebind.
        if (viewId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
