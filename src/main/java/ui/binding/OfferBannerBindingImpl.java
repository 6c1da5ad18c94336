/*
 * Binds an offer banner from a CampaignDto. setVariable with id 114 stores the offer, sets bit 1
 * and requests a rebind; invalidateAll sets bit 2. When either bit is set, executeBindings reads
 * the banner image, title, description and logo, loads the banner through ViewBindingsKt and sets
 * both texts. It loads the logo as a bitmap through Glide into a ResizingImageTarget capped by a
 * dimension resource. A null offer clears the texts and loads the default logo.
 */
package ui.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.CampaignDto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.ui.binding2.ResizingImageTarget;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class OfferBannerBindingImpl extends OfferBannerBinding {

    /**
     * Starts with all bits set so a bind is pending; the constructor's invalidateAll replaces them
     * with 2.
     */
    public long mDirtyFlags = -1L;

    public OfferBannerBindingImpl(View _root, DataBindingComponent bindingComponent) {
        // Five slots filled from layout tags, with no includes and no id-only views.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, null));
    }

    private OfferBannerBindingImpl(DataBindingComponent bindingComponent, View _root,
            Object[] bindings) {
        // Slot 1 is the title image, 2 the logo, 4 the body text and 3 the title text, matching
        // the superclass's parameter order.
        super(_root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the layout tags that mapBindings used to find each view.
        this.titleImage.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        // Lets this binding be found from its root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CampaignDto offer;
        String offerTitle;
        String logoImageSource;
        // Holds the same value as logoImageSource, typed as Object; it is what Glide loads when
        // the logo string is non-empty.
        Object NSDictionaryActions;
        String offerImageSource;
        String offerBody;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        offer = mOffer;
        // Mask 3 covers bit 1 (offer set) and bit 2 (full invalidation). With a null offer every
        // value stays null, so the texts are cleared.
        if (((dirtyFlags & 3) != 0) && offer != null) {
            logoImageSource = offer.getLogoImage();
            NSDictionaryActions = logoImageSource;
            offerImageSource = offer.getBannerImage();
            offerTitle = offer.getTitle();
            offerBody = offer.getDescription();
        } else {
            logoImageSource = null;
            NSDictionaryActions = null;
            offerTitle = null;
            offerBody = null;
            offerImageSource = null;
        }

        if ((dirtyFlags & 3) != 0) {

            // Banner image from the offer, passed with a null third argument.
            ViewBindingsKt.loadImageWithPlaceholder(this.titleImage,
                    offerImageSource, null);

            TextViewBindingAdapter.setText(this.bodyText, offerBody);

            TextViewBindingAdapter.setText(this.titleText, offerTitle);

            ImageView imageView = this.logoImage;
            // Resolved in pixels from the dimension resource and handed to ResizingImageTarget
            // together with the view.
            float maxLogoHeight = imageView.getResources().getDimension(R.dimen.points_campaign_banner_logo_max_height);
            // Can be null, which is why the placeholder and error calls below are guarded.
            Drawable defaultIcon = AppCompatResources.getDrawable(this.logoImage.getContext(),
                    R.drawable.ic_default_campaign_logo);

            // Clears the previous logo before the new request starts.
            imageView.setImageDrawable(null);

            // Logo is loaded as a bitmap; the default icon serves as placeholder and error image
            RequestOptions options = new RequestOptions();

            if (defaultIcon != null) {
                options.placeholder(defaultIcon);
            }

            if (defaultIcon != null) {
                options.error(defaultIcon);
            }

            // Caches both the original and the decoded result on disk, and skips transformations
            // so the bitmap reaches the target unscaled.
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.dontTransform();

            RequestBuilder<Bitmap> request = Glide.with(imageView)
                    .asBitmap()
                    .load(TextUtils.isEmpty(logoImageSource) ? defaultIcon : NSDictionaryActions)
                    .apply(options);
            request.into(new ResizingImageTarget(imageView, maxLogoHeight));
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
            // Bit 2 alone still matches mask 3, so every view is rebound.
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
        // Id 114 is the only variable; other ids return false.
        if (114 == variableId) {
            this.mOffer = (CampaignDto) variable;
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
