/*
 * Plugs into Glide's RequestManagerRetriever as its request manager factory: each build call
 * returns a new AppRequestManager made from the Glide, lifecycle, tree node and context arguments
 * it was given.
 */
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import images.AppRequestManager;

public final class a_2 implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
