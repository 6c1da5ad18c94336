/*
 * Binds the campaign details screen. The constructor maps the layout's tagged views and four
 * included child bindings into a 15-entry array, and the screen's view model feeds both the opt-in
 * section and two LiveData values. Dirty bits record what changed: 0x1 a new view model, 0x2 a
 * full rebind, 0x4 a campaignInfo change and 0x8 a rewardsState change. executeBindings reads only
 * the LiveData whose mask holds a set bit, then runs every child binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cover the children too.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.TextPairItemBinding;
import app.campaign.model.ReceivedStampsUiModel;
import app.campaign.model.SavingsCardUiModel;
import app.velsario.CampaignDetailsViewModel;
import be.dralera.feature.campaign.details.R;
import core.result.LoadOutcome;
import core.result.Success;

/**
 * Binding of fragment_campaign_details. The campaign details fragment reaches it through
 * CampaignDetailsBinding.
 */
public final class FragmentCampaignDetailsBinding extends CampaignDetailsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 15 slots, indexes 0 to 14; every index used below and in the constructor's casts must stay
     * under 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(15);

    static {
        // The snackbar include sits directly in the root (slot 0), and its binding lands in slot
        // 14.
        sIncludes.setIncludes(0, new String[] {"layout_top_snackbar"}, new int[] {14},
                new int[] {R.layout.layout_top_snackbar});
        // The three sections are includes inside the content layout (tagged slot 6), so
        // mapBindings binds them itself and does not walk into their views.
        sIncludes.setIncludes(6, new String[] {"layout_digital_savings_gifted_stickers_banner",
                "layout_digital_saving_header_optin_component", "layout_digital_saving_details"},
                new int[] {9, 10, 11}, new int[] {R.layout.layout_digital_savings_gifted_stickers_banner,
                        R.layout.layout_digital_saving_header_optin_component, R.layout.layout_digital_saving_details});
        // Views without expressions, found by id; slots 6, 9, 10, 11 and 14 are left for the
        // content layout and the includes.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.title_label, 7);
        sViewsWithIds.put(R.id.subtitle_label, 8);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.digitalsaving_footer_view, 13);
    }

    public long mDirtyFlags;

    public FragmentCampaignDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCampaignDetailsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast must match what the layout puts in that slot, or construction fails with a
        // ClassCastException.
        super(
            bindingComponent,
            root,
            (TextPairItemBinding) bindings[14],
            (AppBarLayout) bindings[1],
            (ImageView) bindings[2],
            (RecyclerView) bindings[12],
            (GiftedStickersBannerBinding) bindings[9],
            (ImageView) bindings[3],
            (VelsaRioSectionBindingImpl) bindings[11],
            (TextView) bindings[7],
            (VelsaRioOptinBinding) bindings[10],
            (ConstraintLayout) bindings[6],
            (TextView) bindings[8],
            (ConstraintLayout) bindings[13],
            (ImageView) bindings[4],
            (NestedScrollView) bindings[5]);
        // Makes each child report to this binding as its container, so the children rebind as part
        // of this binding's passes.
        setContainedBinding(this.detailsBinding);
        setContainedBinding(this.infoView);
        setContainedBinding(this.digitalsavingSavingsView);
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout) bindings[6]).setTag(null);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 223 routes to setViewModel; any other id returns false, so the caller knows the value
        // was not taken.
        if (223 == variableId) {
            setViewModel((CampaignDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CampaignDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        // The opt-in section binds its texts and its button's action from the screen's view model.
        infoView.setViewModel(viewModel);
        synchronized (this) {
            // ORs in 0x1, which both masks in executeBindings include, so the next pass re-reads
            // campaignInfo and rewardsState from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children need the owner too, or their own LiveData registrations would not be
        // observed.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
        infoView.setLifecycleOwner(lifecycleOwner);
        digitalsavingSavingsView.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which both masks include, so the next pass still
            // recomputes everything.
            mDirtyFlags = 0x2L;
        }
        detailsBinding.invalidateAll();
        infoView.invalidateAll();
        digitalsavingSavingsView.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, checked after this binding's own flags.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        if (infoView.hasPendingBindings()) {
            return true;
        }
        if (digitalsavingSavingsView.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the view model's rewardsState: new received stamps rebind the banner.
        if (localFieldId == 1) {
            synchronized (this) {
                // 0x8 matches only the banner mask 0xB; 0x8 & 0x7 is 0, so the savings view is not
                // re-read.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Local field 0 is the view model's campaignInfo: a new card state rebinds the savings view.
        if (localFieldId == 0) {
            synchronized (this) {
                // 0x4 matches only the savings mask 0x7.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock leaves any bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The savings view's viewState is the view model's campaignInfo (it shows the stamp grid
        // when the card has stickers).
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<SavingsCardUiModel> campaignInfo = viewModel != null ? viewModel.getCampaignInfo() : null;
            // Registers campaignInfo as local field 0, so a new value reaches onFieldChange; a
            // null view model passes null and drops the old registration.
            updateLiveDataRegistration(0, campaignInfo);
            digitalsavingSavingsView.setViewState(campaignInfo != null ? campaignInfo.getValue() : null);
        }
        // The gifted-stamps banner binds the stamps that others sent (the view model's
        // rewardsState); it shows only while there are some.
        if ((dirtyFlags & 0xBL) != 0) {
            LiveData<LoadOutcome<ReceivedStampsUiModel>> rewardsState = viewModel != null ? viewModel.getRewardsState() : null;
            updateLiveDataRegistration(1, rewardsState);
            LoadOutcome<ReceivedStampsUiModel> state = rewardsState != null ? rewardsState.getValue() : null;
            // Only a Success carries data; a loading or failed outcome, or no value yet, gives
            // null. For example, a Success with amount 3 shows the banner, while amount 0 or null
            // hides it with GONE.
            ReceivedStampsUiModel received = state instanceof Success ? ((Success<ReceivedStampsUiModel>) state).getData() : null;
            detailsBinding.setModel(received);
            detailsBinding.getRoot().setVisibility(received != null && received.getAmount() > 0 ? View.VISIBLE : View.GONE);
        }
        // Children run on every pass, after their variables were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(detailsBinding);
        executeBindingsOn(infoView);
        executeBindingsOn(digitalsavingSavingsView);
        executeBindingsOn(headerBinding);
    }
}
