/*
 * Callable that returns a fixed placeholder value chosen by kind: a skeleton list, a single-item
 * list, a static content row, a checkout exception, a redirect or a toggle list. Each call creates
 * new objects.
 */
package app.cytera.impl;

import be.dralera.core.model.dto.checkout.RedirectionInfo;
import be.dralera.core.model.dto.home.components.BoostConnectComponentError;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyButtonStartShoppingItem;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltySelmeTroOptInBoostItem;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyPointsSkeletonItem;
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTroSkeleton;

import address.model.StaticContentRow;
import app.address.error.AppException;
import app.ibiza.toggle.IbizaToggleItem;
import listitem.ListItem2;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class PlaceholderContentCallable implements Callable {
  public final int kind;

  public PlaceholderContentCallable(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    // Kinds 0 to 7 each map to one value, and any other kind, negative ones included, yields the
    // On/Off toggle pair. Lists from Arrays.asList are fixed-size and singletonList ones are
    // immutable, so callers cannot add items to them.
    switch (this.kind) {
      case 0:
        return Arrays.asList(new ListItem2[]{new SelmeTroSkeleton(), new SelmeTroSkeleton(), new SelmeTroSkeleton(), new SelmeTroSkeleton()});
      case 1:
        return new StaticContentRow();
      case 2:
        // The exception is returned as a value, not thrown.
        return new AppException.CheckoutException("Unavailable delivery type", null, Integer.valueOf(0));
      case 3:
        return Collections.singletonList(new BoostConnectComponentError());
      case 4:
        return Collections.singletonList(new LoyaltyButtonStartShoppingItem());
      case 5:
        return Collections.singletonList(new LoyaltySelmeTroOptInBoostItem());
      case 6:
        return Collections.singletonList(new LoyaltyPointsSkeletonItem());
      case 7:
        return new RedirectionInfo.Redirect(0, false);
      default:
        return Arrays.asList(new IbizaToggleItem[]{new IbizaToggleItem("On"), new IbizaToggleItem("Off")});
    }
  }
}
