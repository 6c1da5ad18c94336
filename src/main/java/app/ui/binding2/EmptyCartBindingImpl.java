/*
 * Binds an empty-cart layout to an EmptyCart value and three optional callbacks. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views those bits touch. The texts come from
 * the EmptyCart, while the three buttons get ClickListeners that call back into onViewClicked,
 * which reads the current callback at click time, so replacing a callback needs no view update.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listener.ClickListener;
import app.localization.SydalioViews;

import be.dralera.core.model.dto.cart.EmptyCart;
import be.dralera.my.R;
import databinding.ItemCartEmptyBinding;

public final class EmptyCartBindingImpl extends ItemCartEmptyBinding implements ClickListener.ViewAction {

    /**
     * Maps the one untagged view, the empty-cart image, to slot 6 of the 7-slot array that
     * mapBindings fills; slots 0 to 5 come from tagged views.
     */
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Bits: 1 dismiss, 2 retry, 4 shop, 8 cart, 16 full rebind. It starts as all ones, but the
     * constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;
    public final ClickListener tertiaryClickListener;

    static {
        sViewIdIndexes = new SparseIntArray();
        EmptyCartBindingImpl.sViewIdIndexes.put(R.id.item_empty_cart_image, 6);
    }

    public EmptyCartBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewIdIndexes));
    }

    private EmptyCartBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objects) {
        super(view, (Button) objects[5], (Button) objects[4], (Button) objects[3], (TextView) objects[2], (TextView) objects[1], (ConstraintLayout) objects[0], dataBindingComponent);
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // found; the root is then tagged with this binding so it can be retrieved from the view.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.messageText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The int given to each ClickListener is the action number onViewClicked switches on: 2
        // runs shopAction, 3 runs retryAction and 1 runs dismissAction.
        this.primaryClickListener = new ClickListener(this, 2);
        this.secondaryClickListener = new ClickListener(this, 3);
        this.tertiaryClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int id, Object arg5) {
        boolean mDirtyFlags2;
        if(221 == id) {
            this.setDismissAction(((Function0) arg5));
        }
        else if(183 == id) {
            this.setRetryAction(((Function0) arg5));
        }
        else if(218 == id) {
            this.setShopAction(((Function0) arg5));
        }
        else if(31 == id) {
            this.setEmptyCart(((EmptyCart) arg5));
        }
        else {
            mDirtyFlags2 = false;
            return mDirtyFlags2;
        }

        return true;
    }

    @Override
    public final void setEmptyCart(EmptyCart emptyCart) {
        // Only the cart sets bit 8, which together with the full-rebind bit 16 forms the 0x18 mask
        // that executeBindings uses for the texts.
        this.emptyCart = emptyCart;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public final void setRetryAction(Function0<Unit> retryAction) {
        this.retryAction = retryAction;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(183);
        this.requestRebind();
    }

    @Override
    public final void setShopAction(Function0<Unit> shopAction) {
        this.shopAction = shopAction;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(218);
        this.requestRebind();
    }

    @Override
    public final void setDismissAction(Function0<Unit> dismissAction) {
        this.dismissAction = dismissAction;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(221);
        this.requestRebind();
    }

    @Override  // listener.ClickListener$ViewAction
    public final void onViewClicked(View view, int action) {
        // A null callback makes the click do nothing, and so does an action number outside 1 to 3.
        switch(action) {
            case 1: {
                Function0<Unit> dismissActionV = this.dismissAction;
                if(dismissActionV != null) {
                    dismissActionV.invoke();
                }

                break;
            }
            case 2: {
                Function0<Unit> shopActionV = this.shopAction;
                if(shopActionV != null) {
                    shopActionV.invoke();
                }

                break;
            }
            case 3: {
                Function0<Unit> retryActionV = this.retryAction;
                if(retryActionV != null) {
                    retryActionV.invoke();
                }
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        int title;
        int subTitle;

        // Taking and clearing the flags in one locked step means a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmptyCart cartEmpty = this.emptyCart;
        // A null cart leaves both resource ids at 0, and they are still passed to setText whenever
        // bit 8 or 16 is set.
        if((dirtyFlags2 & 0x18L) != 0L && cartEmpty != null) {
            title = cartEmpty.getTitle();
            subTitle = cartEmpty.getSubTitle();
        }
        else {
            subTitle = 0;
            title = 0;
        }

        if((dirtyFlags2 & 0x18L) != 0L) {
            // The subtitle goes into titleText and the title into messageText.
            SydalioViews.setText(subTitle, this.titleText);
            SydalioViews.setText(title, this.messageText);
        }

        // Listeners are attached only on a full rebind: the primary button runs retryAction
        // (action 3), the secondary runs shopAction (action 2) and the tertiary runs dismissAction
        // (action 1).
        if((dirtyFlags2 & 0x10L) != 0L) {
            this.primaryButton.setOnClickListener(this.secondaryClickListener);
            this.secondaryButton.setOnClickListener(this.primaryClickListener);
            this.tertiaryButton.setOnClickListener(this.tertiaryClickListener);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 16 rather than OR-ing drops other pending bits, which loses nothing
            // because 16 passes both masks in executeBindings.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int arg1, Object arg3, int arg2) {
        return false;
    }
}
