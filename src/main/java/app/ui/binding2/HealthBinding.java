/*
 * Binds a nutrition-score header section. A header state object drives texts, a highlighted
 * description and the state of several icons and groups, and a progress view model handles taps on
 * the tick icon. setHeaderState sets dirty bit 2, setProgressState bit 1 and invalidateAll bit 4.
 * executeBindings reads and clears the flags under the lock, recomputes every header-derived value
 * when bit 2 or 4 is set, writes them all together, and wires the click listener only on a full
 * rebind.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;

import be.dralera.feature.ibiza.health.ui.view.BubbleProgressBar;
import be.dralera.my.R;
import callback.ClickHandler;
import com.google.android.material.textview.MaterialTextView;
import nutriscore.NutriScoreTopSectionV2;
import app.recipes.NutriScoreProfileViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HealthBinding extends ProgressDetailsBinding implements ClickHandler.Listener {

    /**
     * Lists the six views reached by id, in slots 14 to 19: image, expanded back button, bubble,
     * the two bubble barriers and the title bottom space.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final ClickHandler clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.image, 14);
        viewIdIndex.put(R.id.back_button_expanded, 15);
        viewIdIndex.put(R.id.hmc_bubble, 16);
        viewIdIndex.put(R.id.bubble_barrier_bottom, 17);
        viewIdIndex.put(R.id.bubble_barrier_end, 18);
        viewIdIndex.put(R.id.title_bottom_space, 19);
    }

    public HealthBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills 20 slots. The private constructor hands slots 1 to 16 to the
        // superclass in the order its fields expect, so any slot change must be made in both
        // places.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdIndex));
    }

    private HealthBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[15], (Group) bindings[4], (MaterialTextView) bindings[12], (ImageView) bindings[9], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (BubbleProgressBar) bindings[16], (ImageView) bindings[5], (AppCompatTextView) bindings[8], (ImageView) bindings[14], (MaterialTextView) bindings[13], (ImageView) bindings[1],
                (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[2], (TextView) bindings[3]);

        ImageView backButtonExpanded = (ImageView) bindings[15];
        Barrier bubbleBarrierBottom = (Barrier) bindings[17];
        Barrier bubbleBarrierEnd = (Barrier) bindings[18];
        Group group = (Group) bindings[4];
        MaterialTextView descriptionView = (MaterialTextView) bindings[12];
        ImageView plainBubbleView = (ImageView) bindings[9];
        AppCompatTextView availableToSaveView = (AppCompatTextView) bindings[6];
        AppCompatTextView availableToSaveLabelView = (AppCompatTextView) bindings[7];
        BubbleProgressBar bubble = (BubbleProgressBar) bindings[16];
        ImageView congratulationView = (ImageView) bindings[5];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[8];
        ImageView image = (ImageView) bindings[14];
        MaterialTextView bottomInfoView = (MaterialTextView) bindings[13];
        ImageView toggleView = (ImageView) bindings[1];
        ImageView discountNotAvailableView = (ImageView) bindings[10];
        ImageView nutriScoreLabelView = (ImageView) bindings[11];
        TextView discountView = (TextView) bindings[2];
        TextView titleView = (TextView) bindings[3];
        Space titleBottomSpace = (Space) bindings[19];
        this.dirtyFlags = -1;
        // Clears the tags on each bound view and on the root once mapBindings has used them.
        this.detailsGroup.setTag(null);
        this.titleText.setTag(null);
        this.leadingIcon.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.statusIcon.setTag(null);
        this.captionText.setTag(null);
        this.descriptionText.setTag(null);
        this.tickIcon.setTag(null);
        this.infoIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.alertIcon.setTag(null);
        this.footerText.setTag(null);
        this.footerSubtext.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so executeBindings can attach it on the first full rebind.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NutriScoreTopSectionV2 header = this.headerState;
        // Bit 2 tracks the header state, bit 4 a full rebind
        long headerDirty = dirty & 6;
        String availableToSave = null;
        String description = null;
        String title;
        String discount;
        String subtitle;
        String bottomInfo;
        String descriptionTextHighlight;
        boolean bubbleWithCapVisible;
        boolean plainBubbleVisible;
        boolean descriptionVisible;
        boolean congratulationVisible;
        boolean bottomInfoVisible;
        boolean discountNotAvailableViewVisible;
        boolean nutriScoreLabelVisible;
        int availableToSaveVisibility;
        if (headerDirty != 0) {
            // When the header is dirty but null, every text becomes null and every flag false, so
            // the views are blanked rather than left showing the previous header.
            if (header != null) {
                title = header.getTitle();
                bubbleWithCapVisible = header.getBubbleWithCapVisible();
                discountNotAvailableViewVisible = header.getDiscountNotAvailableViewVisible();
                bottomInfoVisible = header.getBottomInfoVisible();
                bottomInfo = header.getBottomInfo();
                nutriScoreLabelVisible = header.getNutriScoreLabelVisible();
                description = header.getDescription();
                descriptionVisible = header.getDescriptionVisible();
                subtitle = header.getSubtitle();
                discount = header.getDiscount();
                descriptionTextHighlight = header.getDescriptionTextHighlight();
                congratulationVisible = header.getCongratulationVisible();
                availableToSave = header.getAvailableToSave();
            } else {
                title = null;
                subtitle = null;
                discount = null;
                descriptionTextHighlight = null;
                bottomInfo = null;
                congratulationVisible = false;
                descriptionVisible = false;
                bubbleWithCapVisible = false;
                discountNotAvailableViewVisible = false;
                bottomInfoVisible = false;
                nutriScoreLabelVisible = false;
            }
            // The plain bubble is on exactly when the capped bubble is off, so with a null header
            // plainBubbleVisible is true.
            plainBubbleVisible = !bubbleWithCapVisible;
            // An empty or null availableToSave hides its label: visibility 8 is View.GONE and 0 is
            // View.VISIBLE. For example "" gives GONE, while any non-empty text gives VISIBLE.
            boolean isEmpty = TextUtils.isEmpty(availableToSave);
            if (headerDirty != 0) {
                dirty |= isEmpty ? 16 : 8;
            }
            availableToSaveVisibility = isEmpty ? 8 : 0;
        } else {
            subtitle = null;
            descriptionTextHighlight = null;
            bottomInfo = null;
            title = null;
            discount = null;
            descriptionVisible = false;
            discountNotAvailableViewVisible = false;
            nutriScoreLabelVisible = false;
            plainBubbleVisible = false;
            bubbleWithCapVisible = false;
            availableToSaveVisibility = 0;
            congratulationVisible = false;
            bottomInfoVisible = false;
        }
        // All header-derived views are written in one pass, so they always reflect a single header
        // snapshot. For example, after setHeaderState alone dirty is 2: 2 & 6 writes every field,
        // and 2 & 4 is zero, so the listener is left alone.
        if ((dirty & 6) != 0) {
            ViewBindingsKt.setViewEnabled(this.detailsGroup, bubbleWithCapVisible);
            ViewBindingsKt.setViewEnabled(this.titleText, descriptionVisible);
            // The description and its highlight go to titleText together, and descriptionVisible
            // is applied to the same view.
            ViewBindingsKt.setTextWithBold(this.titleText, description, descriptionTextHighlight);
            ViewBindingsKt.setViewEnabled(this.leadingIcon, plainBubbleVisible);
            TextViewBindingAdapter.setText(this.valueText, availableToSave);
            this.labelText.setVisibility(availableToSaveVisibility);
            ViewBindingsKt.setViewEnabled(this.statusIcon, congratulationVisible);
            TextViewBindingAdapter.setText(this.captionText, subtitle);
            TextViewBindingAdapter.setText(this.descriptionText, bottomInfo);
            ViewBindingsKt.setViewEnabled(this.descriptionText, bottomInfoVisible);
            ViewBindingsKt.setViewEnabled(this.infoIcon, discountNotAvailableViewVisible);
            ViewBindingsKt.setViewEnabled(this.alertIcon, nutriScoreLabelVisible);
            TextViewBindingAdapter.setText(this.footerText, discount);
            TextViewBindingAdapter.setText(this.footerSubtext, title);
        }
        // The tick icon's listener is attached only on a full rebind, which the constructor's
        // invalidateAll supplies. Later header or progress changes leave it in place.
        if ((dirty & 4) != 0) {
            this.tickIcon.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(View view, int i) {
        NutriScoreProfileViewModel nutriScoreProfileViewModel = this.progressState;
        if (nutriScoreProfileViewModel != null) {
            // The view model is read at click time, so replacing it needs no rebinding; without
            // one the tap does nothing.
            nutriScoreProfileViewModel.openInfoPage();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 223 goes to setProgressState and id 31 to setHeaderState, so generic variable setting
        // and direct setter calls mark the same bits.
        if (223 == i) {
            setProgressState((NutriScoreProfileViewModel) obj);
            return true;
        } else if (31 != i) {
            return false;
        } else {
            setHeaderState((NutriScoreTopSectionV2) obj);
            return true;
        }
    }

    @Override
    public final void setHeaderState(NutriScoreTopSectionV2 nutriScoreTopSectionV2) {
        this.headerState = nutriScoreTopSectionV2;
        synchronized (this) {
            // Bit 2 is enough to trigger the header block, since 2 & 6 is nonzero.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setProgressState(NutriScoreProfileViewModel nutriScoreProfileViewModel) {
        this.progressState = nutriScoreProfileViewModel;
        synchronized (this) {
            // k never tests bit 1. The bit only makes hasPendingBindings() report pending work until the next pass
            // clears it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }
}
