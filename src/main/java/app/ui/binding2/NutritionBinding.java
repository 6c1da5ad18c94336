/*
 * Declares the five views and three variables of a nutrition screen binding whose concrete
 * subclass fills them. The constructor stores the views once and gives ViewDataBinding a local
 * field count of 0, so no observable fields are tracked. The three variables start null, and each
 * has an abstract setter that the subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of NutritionBindingImpl: the views it binds and the variables it holds.
 */
public abstract class NutritionBinding extends ViewDataBinding {
    public final LinearLayout nutritionLayout;

    public final RecyclerView primaryRecyclerView;

    public final RecyclerView secondaryRecyclerView;

    public final TextView labelTextView;

    public final NestedScrollView scrollView;

    /**
     * The list holds RecyclerView.ItemDecoration values, not adapter items.
     */
    public List<RecyclerView.ItemDecoration> mPrimaryItems;

    public List<RecyclerView.ItemDecoration> mSecondaryItems;

    public String mLabel;

    /**
     * The binding component comes first and the root second, the same order as ViewDataBinding's
     * own constructor; the views follow in field order.
     */
    protected NutritionBinding(Object bindingComponent, View root, LinearLayout nutritionLayout, RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, TextView labelTextView, NestedScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.nutritionLayout = nutritionLayout;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.labelTextView = labelTextView;
        this.scrollView = scrollView;
    }

    public abstract void setPrimaryItems(List<RecyclerView.ItemDecoration> primaryItems);

    public abstract void setSecondaryItems(List<RecyclerView.ItemDecoration> secondaryItems);

    public abstract void setLabel(String label);
}
