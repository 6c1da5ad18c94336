/*
 * Returns, on each call(), a value chosen by the selector fixed at construction. Selector 0 gives
 * a four-entry help-and-support menu list, 1 gives a list holding only a loyalty header item, and
 * 2 gives that header followed by an opt-in item. Any other value, negatives included, returns the
 * cache directory of the FacebookSdk application context.
 */
package app.menu;

import app.helpandsupport.HelpAndSupportMenuItem;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltySelmeTroHeaderItem;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltySelmeTroOptInItem;
import be.dralera.my.R;

import cart.factory.ListUtils;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

import listitem.ListItem2;

public final class HelpMenuSupplier implements Callable {
    public final int selector;

    public HelpMenuSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object call() {
        // selector picks which list or value this callable produces
        switch (this.selector) {
            case 0:
                // The menu items receive 0 to 3 as their second argument, in list order. Only the
                // last item uses the phone icon instead of the forward arrow.
                return ListUtils.listOf(new HelpAndSupportMenuItem[]{new HelpAndSupportMenuItem(R.string.help_and_support_menu_item_faqs_title, 0, R.drawable.ic_s_forward_arrow), new HelpAndSupportMenuItem(R.string.help_and_support_menu_item_about_ahold_dralera_title, 1, R.drawable.ic_s_forward_arrow), new HelpAndSupportMenuItem(R.string.help_and_support_menu_item_contact_us_title, 2, R.drawable.ic_s_forward_arrow), new HelpAndSupportMenuItem(R.string.help_and_support_menu_item_call_customer_service_title, 3, R.drawable.ic_s_phone)});
            case 1:
                return ListUtils.singleItemList(new LoyaltySelmeTroHeaderItem());
            case 2:
                return ListUtils.listOf(new ListItem2[]{new LoyaltySelmeTroHeaderItem(), new LoyaltySelmeTroOptInItem()});
            default:
                return FacebookSdk.getApplicationContext().getCacheDir();
        }
    }
}
