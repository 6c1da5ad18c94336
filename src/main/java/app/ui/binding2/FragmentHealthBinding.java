/*
 * Wires the fragment_health views found by mapBindings into the collapsing header base, and keeps
 * the included error view in step with a NutriScoreProfileViewModel. setItem and the two observed
 * LiveData values set bits in dirtyFlags and ask for a rebind. executeBindings takes those bits
 * under the lock, re-registers each LiveData its mask covers, and pushes the error item, its retry
 * action and the view's visibility into the included view. Invalidation, pending checks, the
 * lifecycle owner and every pass are also forwarded to the three included bindings, so they rebind
 * along with this one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ErrorScreenBinding;
import app.binding2.FlagBinding;
import app.recipes.NutriScoreProfileViewModel;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.feature.ibiza.health.ui.view.BubbleProgressBar;
import be.dralera.my.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding of fragment_health: the collapsing health header with the score progress, the
 * alternatives list, and the included error, banner and health card layouts. The fragment drives
 * the views; the binding gives the included error view the profile view model's error item and
 * its retry, and shows it while the view model's loading is true (set by the retry handler with
 * the item, cleared by the retry). Dirty bits: 1 item, 2 full rebind, 4 error item, 8 loading.
 */
public class FragmentHealthBinding extends CollapsingHeaderBinding {
    /**
     * The included layouts sit directly under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);

    static {
        // Slot 0, the root, holds three includes. mapBindings fills slots 6, 22 and 24 with
        // bindings rather than views, which is why the constructor casts those slots to binding
        // types.
        sIncludes.setIncludes(0, new String[] {"include_form_error", "view_progress", "layout_nutri_top_section_v2"}, new int[] {6, 22, 24}, new int[] {R.layout.include_form_error, R.layout.view_progress, R.layout.layout_nutri_top_section_v2});
    }

    /**
     * Holds all ones until the constructor's invalidateAll replaces it with the full-rebind bit
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentHealthBinding(View root, DataBindingComponent bindingComponent) {
        // The array has twenty-five slots to match sIncludes. No view-id table is passed, so it
        // holds only the tagged views and the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, null));
    }

    private FragmentHealthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, and the root
        // view in slot 0 goes in as the coordinator layout.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (CollapsingToolbarLayout) bindings[4], (RecyclerView) bindings[5], (CoordinatorLayout) bindings[0], (ErrorScreenBinding) bindings[6], (ConstraintLayout) bindings[7], (FrameLayout) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (BubbleProgressBar) bindings[14], (AppCompatTextView) bindings[15], (ImageView) bindings[16], (AppCompatTextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (AppCompatTextView) bindings[21], (FlagBinding) bindings[22], (SwipeRefreshLayout) bindings[23], (ProgressDetailsBinding) bindings[24]);

        // Clears the binding tags that mapBindings matched on.
        appBar.setTag(null);
        backgroundImage.setTag(null);
        logoImage.setTag(null);
        collapsingToolbar.setTag(null);
        recyclerView.setTag(null);
        contentLayout.setTag(null);
        loadingContainer.setTag(null);
        shareIcon.setTag(null);
        favoriteIcon.setTag(null);
        backIcon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        progressBar.setTag(null);
        statusText.setTag(null);
        infoIcon.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        nameText.setTag(null);
        codeText.setTag(null);
        footerText.setTag(null);
        swipeRefresh.setTag(null);
        setContainedBinding(bannerView);
        setContainedBinding(bannerCard);
        setContainedBinding(healthCard);
        // Lets the data binding library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind, so the first pass fills the error view and runs the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending item or LiveData bits. Nothing is
            // lost, because 0x2 is in both masks that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        bannerView.invalidateAll();
        bannerCard.invalidateAll();
        healthCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes has some.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        if (bannerCard.hasPendingBindings()) {
            return true;
        }
        if (healthCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        bannerView.setLifecycleOwner(lifecycleOwner);
        bannerCard.setLifecycleOwner(lifecycleOwner);
        healthCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the view model reaches this binding only through setItem.
        return false;
    }

    @Override
    public void setItem(NutriScoreProfileViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass read both LiveData from the new model and move the
            // observers to them.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 follows the error item, slot 1 the loading LiveData.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Local field 0 sets 0x4 and field 1 sets 0x8. For example, a loading change gives
            // 0x8: the error block is skipped (0x8 & 0x7 is 0) and only the visibility is updated
            // (0x8 & 0xb is 8).
            dirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        NutriScoreProfileViewModel model = item;
        // The mask 0x7 covers a new item, a full rebind or a changed error item.
        if ((flags & 0x7L) != 0L) {
            LiveData<ErrorItem> errorData = model != null ? model.getErrorItem() : null;
            // Moves observer slot 0 to the model's error LiveData, or drops it when the model is
            // null.
            updateLiveDataRegistration(0, errorData);
            ErrorItem error = errorData != null ? errorData.getValue() : null;
            bannerView.setItem(error);
            // With no error item, the retry action is cleared too.
            bannerView.setOnRetry(error != null ? error.getRetryAction() : null);
        }
        if ((flags & 0xbL) != 0L) {
            LiveData<Boolean> loading = model != null ? model.getLoading() : null;
            updateLiveDataRegistration(1, loading);
            // safeUnbox turns a missing or null value into false, so the error view stays GONE
            // until loading holds true.
            boolean errorShown = safeUnbox(loading != null ? loading.getValue() : null);
            bannerView.getRoot().setVisibility(errorShown ? View.VISIBLE : View.GONE);
        }
        // The includes run their own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(bannerView);
        executeBindingsOn(bannerCard);
        executeBindingsOn(healthCard);
    }
}
