/*
 * Shows the main text of a congratulation state item in one text view. setCartSummary, reached
 * directly or through setVariable with id 114, stores the item and sets dirty bit 1, and
 * invalidateAll sets bit 4. executeBindings reads and clears the flags under the lock, then writes
 * the text whenever either bit is set. The image, second text and button are listed in viewIdIndex
 * without any binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import app.quavolix.CongratulationViewHolder;
import app.quavolix.items.QuavoLixCongratulationStateItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import appbinding.ItemSpendBandCongratulationStateBinding;

public final class CongratulationBinding extends ItemSpendBandCongratulationStateBinding {

    /**
     * Assigns the image, second text and button ids to bindings-array slots 2, 3 and 4.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.congratulation_image, 2);
        viewIdIndex.put(R.id.congratulation_second_text, 3);
        viewIdIndex.put(R.id.congratulation_button, 4);
    }

    public CongratulationBinding(View view, Button button, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        super(view, button, textView, constraintLayout, obj);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String mainText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuavoLixCongratulationStateItem quavoLixCongratulationStateItem = this.cartSummary;
        // Mask 5 covers bit 1 (new item) and bit 4 (full rebind). For example, after invalidateAll
        // dirty is 4, 4 & 5 is 4, and the text is reset from the current item, or to null when
        // none is set.
        if (!((dirty & 5) == 0 || quavoLixCongratulationStateItem == null)) {
            mainText = quavoLixCongratulationStateItem.getMainText();
        } else {
            mainText = null;
        }
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.messageText, mainText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
        if (114 == i) {
            // Routing id 114 through setCartSummary means direct calls and generic variable
            // setting mark the same bit.
            setCartSummary((QuavoLixCongratulationStateItem) obj);
            return true;
        } else if (60 != i) {
            return false;
        } else {
            CongratulationViewHolder viewHolder = (CongratulationViewHolder) obj;
            return true;
        }
    }

    @Override
    public final void setCartSummary(QuavoLixCongratulationStateItem quavoLixCongratulationStateItem) {
        this.cartSummary = quavoLixCongratulationStateItem;
        synchronized (this) {
            // Bit 1 alone is enough for executeBindings, since 1 & 5 is nonzero.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
}
