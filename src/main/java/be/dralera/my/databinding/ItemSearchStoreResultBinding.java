package be.dralera.my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ImageTextBinding;

/**
 * Base of the item_search_store_result binding under the name its callers use. It adds nothing to
 * ImageTextBinding; StatusLabelBinding extends it, so the views and variables stay where
 * ImageTextBinding declares them.
 */
public abstract class ItemSearchStoreResultBinding extends ImageTextBinding {
    protected ItemSearchStoreResultBinding(
            Object obj,
            View view,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ConstraintLayout constraintLayout,
            TextView textView,
            ImageView imageView4,
            TextView textView2) {
        super(obj, view, imageView, imageView2, imageView3, constraintLayout, textView, imageView4,
                textView2);
    }
}
