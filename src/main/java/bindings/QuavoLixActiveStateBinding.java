package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.quavolix.items.QuavoLixActiveStateItem;
import app.databinding.ItemQuavoLixActiveStateBinding;

/**
 * Binding of item_spend_band_active_state: the spend band tile with the target, the reward and
 * the progress towards it. The view holder fills the views.
 */
public class QuavoLixActiveStateBinding extends ItemQuavoLixActiveStateBinding {
    /**
     * Empty: the views carry binding_1 to binding_18 tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final View progressMarker;

    public final TextView progressLabel;

    public final TextView targetText;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final LinearLayout rewardLayout;

    public final ImageView rewardIcon;

    public final TextView rewardText;

    public final TextView titleText;

    public final TextView remainingText;

    public long dirtyFlags = -1L;

    /**
     * The tile set by setup; executeBindings writes its texts into the views.
     */
    public QuavoLixActiveStateItem item;

    public QuavoLixActiveStateBinding(Object bindingComponent, View root, View progressMarker, TextView progressLabel, TextView targetText,
            ProgressBar progressBar, ConstraintLayout rootLayout, TextView subtitleText, TextView descriptionText, LinearLayout rewardLayout,
            ImageView rewardIcon, TextView rewardText, TextView titleText, TextView remainingText) {
        super(bindingComponent, root, 0);
        this.progressMarker = progressMarker;
        this.progressLabel = progressLabel;
        this.targetText = targetText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.rewardLayout = rewardLayout;
        this.rewardIcon = rewardIcon;
        this.rewardText = rewardText;
        this.titleText = titleText;
        this.remainingText = remainingText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setup((QuavoLixActiveStateItem) variable);
            return true;
        }
        return false;
    }

    /**
     * Takes the tile to show; bit 0x2 marks a new tile.
     */
    public void setup(QuavoLixActiveStateItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * The label of the next tier, whose background the view holder sets from the tile.
     */
    public TextView getNextTierView() {
        return subtitleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        QuavoLixActiveStateItem item = this.item;
        // Nothing is written until a tile is set; a full rebind (0x1) rewrites the same tile.
        if ((flags & 0x3L) == 0 || item == null) {
            return;
        }
        TextViewBindingAdapter.setText(titleText, item.getStartTierName());
        TextViewBindingAdapter.setText(subtitleText, item.getNextTierName());
        subtitleText.setTextColor(item.getNextTierTextColor());
        TextViewBindingAdapter.setText(rewardText, item.getRewardText());
        TextViewBindingAdapter.setText(targetText, item.getSpendTargetText());
        TextViewBindingAdapter.setText(remainingText, item.getSpendTimeLeftText());
        TextViewBindingAdapter.setText(progressLabel, item.getPointsToNextTier());
        // The almost-over warning shows only while the spend period is nearly over.
        TextViewBindingAdapter.setText(descriptionText, item.getSpendTimeAlmostOverText());
        descriptionText.setVisibility(item.isAlmostOver() ? View.VISIBLE : View.GONE);
    }
}
