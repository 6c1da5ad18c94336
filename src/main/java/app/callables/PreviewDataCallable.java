/*
 * Builds one of several preset objects on demand: the int given at construction picks, inside
 * call(), whether to return a random UUID string, a loyalty carousel, or a list holding one
 * empty-state, error or skeleton item or three toggle items. The choice is fixed for the instance,
 * and each call builds its items afresh.
 */
package app.callables;

import app.loyalty2.LoyaltyCarousel;
import app.loyalty2.LoyaltyCarouselSkeleton;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyCarouselComponentError;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyInfoSkeletonItem;
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltySelmeTroErrorItem;

import listitems.EmptyStateModel;

import java.util.UUID;
import java.util.concurrent.Callable;

import app.ibiza.toggle.IbizaToggleItem;

import cart.factory.ListUtils;

public final class PreviewDataCallable implements Callable {
    public final int type;

    public PreviewDataCallable(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        // Values 0 to 5 pick a fixed branch, and any other value, negative ones included, falls to
        // default. Callers receive Object and must cast to the type of the branch they asked for.
        switch (type) {
            case 0: {
                return UUID.randomUUID().toString();
            }
            case 1: {
                // Unlike case 3, this carousel is returned bare rather than wrapped in a list, and
                // it holds two skeleton placeholders.
                return new LoyaltyCarousel(ListUtils.listOf(new LoyaltyCarouselSkeleton[] {new LoyaltyCarouselSkeleton(), new LoyaltyCarouselSkeleton()}));
            }
            case 2: {
                return ListUtils.singleItemList(new EmptyStateModel(null, null, 1005));
            }
            case 3: {
                return ListUtils.singleItemList(new LoyaltyCarousel(ListUtils.singleItemList(new LoyaltyCarouselComponentError())));
            }
            case 4: {
                return ListUtils.singleItemList(new LoyaltySelmeTroErrorItem());
            }
            case 5: {
                return ListUtils.singleItemList(new LoyaltyInfoSkeletonItem());
            }
            // Reached for 6, -1 or any other unlisted value; the three labels are listed in the
            // order On, Off, Auto.
            default: {
                return ListUtils.listOf(new IbizaToggleItem[] {new IbizaToggleItem("On"), new IbizaToggleItem("Off"), new IbizaToggleItem("Auto")});
            }
        }
    }
}
