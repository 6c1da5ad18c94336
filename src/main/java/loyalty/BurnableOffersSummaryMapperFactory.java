/*
 * Dagger factory with no dependencies that returns a new BurnableOffersSummaryMapper on each get
 * call; InstanceHolder keeps one shared factory instance.
 */
package loyalty;

import app.home.dashboard2.BurnableOffersSummaryMapper;
import dagger.internal.Factory;

public final class BurnableOffersSummaryMapperFactory implements Factory<BurnableOffersSummaryMapper> {
  @Override
  public final BurnableOffersSummaryMapper get() {
    return new BurnableOffersSummaryMapper();
  }

  public static final class InstanceHolder {
    public static final BurnableOffersSummaryMapperFactory INSTANCE = new BurnableOffersSummaryMapperFactory();
  }
}
