/*
 * Binds the fast-delivery info screen, made of a button and a web view, to a
 * FastDeliveryStatusViewModel. Its only binding is the button's click listener, attached once per
 * full invalidate; clicking asks the current view model's navigator to go back. No LiveData is
 * observed, so onFieldChange never requests a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;
import app.fastdelivery.FastDeliveryStatusViewModel;
import app.listener.ClickListener;

public final class FragmentFastDeliveryInfoBinding extends WebPageBinding implements ClickListener.ViewAction
{
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate; starting at -1 sets all bits until
     * the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public FragmentFastDeliveryInfoBinding(View view, DataBindingComponent dataBindingComponent)
    {
        // mapBindings collects 3 views: root layout at 0, button at 1, web view at 2 through
        // VIEW_IDS.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private FragmentFastDeliveryInfoBinding(View view, DataBindingComponent dataBindingComponent, Object aobj[])
    {
        super(dataBindingComponent, view, (Button)aobj[1], (WebView)aobj[2]);
        ConstraintLayout constraintlayout = (ConstraintLayout)aobj[0];
        this.button.setTag(null);
        constraintlayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        if (223 == i)
        {
            setViewModel((FastDeliveryStatusViewModel)obj);
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void setViewModel(FastDeliveryStatusViewModel fastdeliverystatusviewmodel)
    {
        viewModel = fastdeliverystatusviewmodel;
        synchronized (this) {
            // executeBindings reads only bit 2, so a new view model schedules a pass that changes
            // nothing; clicks read viewModel when they happen.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override
    public final void onViewClicked(View view, int i)
    {
        // With no view model set the click is ignored.
        FastDeliveryStatusViewModel fastdeliverystatusviewmodel = viewModel;
        if (fastdeliverystatusviewmodel != null)
        {
            fastdeliverystatusviewmodel.getNavigator().goBack();
        }
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listener is attached only when a full invalidate is pending.
        if ((l & 2L) != 0L)
        {
            button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags == 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, final Object obj, int j)
    {
        return false;
    }

    static
    {
        VIEW_IDS = new SparseIntArray();
        // The web view carries no binding tag, so its slot comes from this map.
        VIEW_IDS.put(R.id.infoWebView, 2);
    }
}
