/*
 * Factory with no dependencies that returns a new LoyaltySummaryMapper on each get call;
 * InstanceHolder holds one shared factory.
 */
package loyalty;

import address.manage.Factory;

public final class LoyaltySummaryMapperFactory implements Factory<LoyaltySummaryMapper> {
  @Override
  public final LoyaltySummaryMapper get() {
    return new LoyaltySummaryMapper();
  }

  public static final class InstanceHolder {
    public static final LoyaltySummaryMapperFactory INSTANCE = new LoyaltySummaryMapperFactory();
  }
}
