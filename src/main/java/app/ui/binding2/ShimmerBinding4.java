/*
 * Base binding that holds one container view. The first constructor also keeps a shimmer layout,
 * while the second takes a text view as the container and leaves shimmerLayout null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerBinding4 extends ViewDataBinding {
    public final View container;
    public Object shimmerLayout;

    public ShimmerBinding4(View view, View view2, ShimmerLayout shimmerLayout, Object obj) {
        // Neither constructor reserves observable local fields.
        super(obj, view, 0);
        this.container = view2;
        this.shimmerLayout = shimmerLayout;
    }

    public ShimmerBinding4(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.container = textView;
    }
}
