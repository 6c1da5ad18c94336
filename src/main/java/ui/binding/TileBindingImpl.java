/*
 * Binds a charity tile from a CharityDto. Setting variable 114 stores the view model, sets bit 1
 * and requests a rebind; invalidateAll sets bit 2. When either bit is set, executeBindings reads
 * the logo, name and description. It loads the logo into the tile image through
 * ViewBindingsKt.loadImageUrl with a placeholder drawable, and writes the name and description
 * into the title and body views. A null view model passes nulls, which clears both texts.
 */
package ui.binding;

import app.ui.binding2.ViewBindingsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.CharityDto;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import offersoverviewbinding.ItemCharityBinding;

public final class TileBindingImpl extends ItemCharityBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines and the button carry no binding tag, so they are located by id into slots
        // 4, 5 and 6.
        sViewsWithIds.put(R.id.left_guide, 4);
        sViewsWithIds.put(R.id.right_guide, 5);
        sViewsWithIds.put(R.id.points_tile_charity_button, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2.
     */
    public long mDirtyFlags = -1L;

    public TileBindingImpl(View _root, DataBindingComponent bindingComponent) {
        // Seven slots: root 0, three tagged views 1 to 3, three id-only views 4 to 6.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 7, null,
                sViewsWithIds));
    }

    private TileBindingImpl(DataBindingComponent bindingComponent, View _root,
            Object[] bindings) {
        // The button from slot 6 goes first, then the image from slot 1, then the text views from
        // slots 3 and 2 in that order.
        super(bindingComponent, _root, (Button) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        Guideline leftGuide = (Guideline) bindings[4];
        Guideline rightGuide = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only tagged views carry a layout tag to clear; the button and guidelines are found by
        // id.
        this.tileImage.setTag(null);
        this.tileTitle.setTag(null);
        this.tileBody.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CharityDto viewModel;
        String offerTitle;
        String offerBody;

        synchronized (this) {
            // Copy and reset under the lock, so changes made while binding count for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        viewModel = mViewModel;
        String imageSource;
        // Mask 3 is bit 1 (view model set) or bit 2 (full invalidation). After invalidateAll the
        // flags are 2, and 2 & 3 is 2, so the tile is rebound.
        if (((dirtyFlags & 3) != 0) && viewModel != null) {
            imageSource = viewModel.getLogo();
            offerBody = viewModel.getDescription();
            offerTitle = viewModel.getName();
        }
        else {
            offerTitle = null;
            imageSource = null;
            offerBody = null;
        }

        if ((dirtyFlags & 3) != 0) {
            ImageView imageView = this.tileImage;
            Context context = imageView.getContext();
            // The placeholder is passed both as a resource id and as its resolved Drawable, which
            // can be null.
            int placeholderImage = R.drawable.placeholder_image;
            Drawable placeholder = AppCompatResources.getDrawable(context, placeholderImage);
            // The tile image view is passed twice; the logo URL is null when there is no view
            // model.
            ViewBindingsKt.loadImageUrl(this.tileImage, placeholderImage,
                    imageView,
                    imageSource,
                    placeholder
            );

            // The name goes to the title view and the description to the body view.
            TextViewBindingAdapter.setText(this.tileTitle, offerTitle);

            TextViewBindingAdapter.setText(this.tileBody, offerBody);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 114 is the only variable id; other ids return false.
        if (114 == variableId) {
            this.mViewModel = (CharityDto) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(114);
            requestRebind();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

}
