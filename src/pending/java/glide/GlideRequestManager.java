/*
 * RequestManager subclass that makes every builder it creates a GlideRequestBuilder: k constructs
 * one from the inherited d and e fields and this manager, and n goes through k with Drawable. f
 * adds a listener to the inherited list l and returns this, and t converts options that are not
 * already GlideRequestOptions before handing them to the superclass.
 */
package glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bk0.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import qj0.i_2;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequestBuilder) k(Drawable.class);
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder q(i_2 source) {
        return (GlideRequestBuilder) super.q(source);
    }

    @Override
    public final RequestManager f(ws0.m_2 requestListener) {
        l.add(requestListener);
        return this;
    }

    @Override
    public final RequestBuilder k(Class resourceClass) {
        return new GlideRequestBuilder<>(d, this, resourceClass, e);
    }


    @Override
    public final void t(h_2 requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.t(requestOptions);
        } else {
            // A new GlideRequestOptions receives the given options through applyOptions, so the
            // superclass is always passed the subclass type.
            super.t(new GlideRequestOptions().applyOptions(requestOptions));
        }
    }

}
