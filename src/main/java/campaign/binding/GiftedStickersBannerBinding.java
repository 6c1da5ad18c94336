/*
 * Fills a received-stamps banner from a ReceivedStampsUiModel, with a localized amount message in
 * the title plus the model's subtitle and detail. setModel sets dirty bit 1 and invalidateAll sets
 * bit 2. Either bit makes executeBindings rewrite all three texts, and no observable fields are
 * watched.
 */
package campaign.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.feature.campaign.details.R;

import localization.LocalizedStrings;
import app.campaign.model.ReceivedStampsUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GiftedStickersBannerBinding extends GiftedStickersBannerBindingBase {
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at 0 and the constructor does not invalidate, so nothing binds until setModel or
     * invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.digital_savings_gifted_stickers_banner_view, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // 114 is the only variable id accepted; any other id returns false.
        if (114 == variableId) {
            setModel((ReceivedStampsUiModel) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setModel(ReceivedStampsUiModel newModel) {
        model = newModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String formattedString;
        String subtitle;
        String detail;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReceivedStampsUiModel myModel = model;

        // A null model still produces a title: the amount stays 0 and is formatted into the
        // template, while subtitle and detail become null.
        if ((3L & flags) != 0L) {
            int numberOfCoins = 0;
            detail = null;
            Resources resources = null;

            if (myModel != null) {
                detail = myModel.getDetail();
                numberOfCoins = myModel.getAmount();
                subtitle = myModel.getSubtitle();
            } else {
                subtitle = null;
            }

            resources = titleText.getResources();
            // The template is looked up through LocalizedStrings with the title view's resources
            // and formatted with the amount as its only argument.
            formattedString = String.format(LocalizedStrings.getString(R.string.velsario_detail_topmessage_receivedstamps_amount, resources), numberOfCoins);
        } else {
            subtitle = null;
            detail = null;
            formattedString = null;
        }

        if ((flags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, formattedString);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            TextViewBindingAdapter.setText(detailText, detail);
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
            // Replaces the mask rather than adding to it, so a pending bit 1 is dropped; both bits
            // lead to the same update, so no text is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int componentId, Object object, int viewId) {
        // No LiveData or observable field is registered, so there is nothing to handle.
        return false;
    }

    public GiftedStickersBannerBinding(View view, TextView textView, TextView textView1, TextView textView2, ConstraintLayout constraintLayout, Object object) {
        super(view, textView, textView1, textView2, constraintLayout, object);
    }
}
