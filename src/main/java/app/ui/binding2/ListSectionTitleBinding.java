package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

/**
 * Base of the item_list_section_title binding under the name its callers use. It adds nothing to
 * TextLabelBinding; TitleTextBinding extends it, so the views and variables stay where
 * TextLabelBinding declares them.
 */
public abstract class ListSectionTitleBinding extends TextLabelBinding {
    protected ListSectionTitleBinding(Object _bindingComponent, View _root, TextView labelView) {
        super(_bindingComponent, _root, labelView);
    }

    public static ListSectionTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_section_title, root, attachToRoot, null);
    }
}
