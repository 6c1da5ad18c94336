/*
 * Binds a congratulations screen to a CongratulationsViewModel. The view model's message LiveData
 * fills the title, and a PostTrueAction wrapping the view model becomes the content layout's group
 * touch listener. Action-button clicks go to handleClick. Three dirty bits drive rebinding: 0x1
 * when the observed message changes, 0x2 when setViewModel stores a view model, and 0x4 on
 * invalidateAll. executeBindings snapshots and clears them under the lock, then updates only the
 * views whose bits are set.
 */
package app.address.manage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.base.PostTrueAction;
import be.dralera.core.data.analytics.ObneTiaData;
import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;
import app.callback2.ViewClickListener;
import app.congratulations.CongratulationsViewModel;
import app.navigation16.LinkNavigation;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CongratulationsBindingImpl extends CongratulationsBinding implements ViewClickListener.ClickHandler {
    /**
     * Maps the ids of views with no bound expression to slots 4 to 14 of the bindings array; slots
     * 0 to 3 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Source id 1; attached to the action button only on a full invalidate, since it depends on no
     * data.
     */
    public final ViewClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.containerView, 4);
        sViewsWithIds.put(R.id.ibiza_congratulations_view, 5);
        sViewsWithIds.put(R.id.ibiza_congratulations_title, 6);
        sViewsWithIds.put(R.id.vertical_start_guideline, 7);
        sViewsWithIds.put(R.id.vertical_end_guideline, 8);
        sViewsWithIds.put(R.id.buttons_container, 9);
        sViewsWithIds.put(R.id.ibiza_congratulations_notification_view, 10);
        sViewsWithIds.put(R.id.ibiza_congratulations_notification_icon, 11);
        sViewsWithIds.put(R.id.ibiza_congratulations_notification_text, 12);
        sViewsWithIds.put(R.id.ibiza_congratulations_notification_body, 13);
        sViewsWithIds.put(R.id.stepper, 14);
    }

    public CongratulationsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fifteen slots, indices 0 to 14, with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CongratulationsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Of the id-mapped views only slot 14, the stepper, is kept in a field.
        super(bindingComponent, root, (ScrollView) bindings[0], (TextView) bindings[2], (Button) bindings[3],
                (ConstraintLayout) bindings[1], (PersonalInfoStepperView) bindings[14]);
        this.scrollView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        // Lets the library's lookup helpers find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        LiveData<String> liveData;
        String messageValue = null;
        long j2;
        PostTrueAction viewModelOnContentClick;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CongratulationsViewModel viewModel2 = this.viewModel;
        // Mask 7 is bit 1 plus the view-model and invalidate bits, so the message is re-read on
        // any of them.
        long messageFlags = j2 & 7;
        if (messageFlags != 0) {
            if (viewModel2 != null) {
                liveData = viewModel2.getMessage();
            } else {
                liveData = null;
            }
            // Registering slot 0 makes message changes call onFieldChange; null unregisters the
            // observer when there is no view model.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                messageValue = liveData.getValue();
            } else {
                messageValue = null;
            }
            // Built only for bit 2 or 4 and a non-null view model. With flags of 1 the result is
            // null, and (1 & 6) is 0, so the touch listener below keeps its current value.
            viewModelOnContentClick = (j2 & 6) != 0 && viewModel2 != null ? new PostTrueAction(viewModel2) : null;
        } else {
            viewModelOnContentClick = null;
        }
        if (messageFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, messageValue);
        }
        // Bit 4 only: the listener never changes, so it is attached once per full invalidate.
        if ((j2 & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((j2 & 6) != 0) {
            ViewBindingsKt.setGroupTouchListener(this.contentLayout, viewModelOnContentClick);
        }
    }

    /**
     * True while any of the three bits is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4. Masks 7 and 6 both include it, so the next pass
            // rewrites the title, the click listener and the touch listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only local slot 0, the message LiveData, is observed, and only field id 0 sets bit 1; a true
     * result tells the library to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyChanged = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                dirtyChanged = true;
            }
        }
        return dirtyChanged;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 217 is the id this binding takes its view model under; other ids return false without
        // side effects.
        if (217 != variableId) {
            return false;
        }
        setViewModel((CongratulationsViewModel) variable);
        return true;
    }

    /**
     * Stores the instance before setting bit 2, so the scheduled pass re-registers the message
     * LiveData and rebuilds the touch action against it.
     */
    @Override
    public final void setViewModel(CongratulationsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * The only listener has source id 1, so sourceId is not checked. The view model is read at
     * click time, and a null one makes the click do nothing. Otherwise its link navigation and
     * add-to-list data are passed to the navigator's trackNavigation.
     */
    @Override
    public final void handleClick(View callback, int sourceId) {
        CongratulationsViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            LinkNavigation linkNavigation = viewModel2.getLinkNavigation();
            ObneTiaData obneTiaData = viewModel2.getAddToListData();
            viewModel2.getPersonalInfoNavigator().trackNavigation(linkNavigation, obneTiaData);
        }
    }
}
