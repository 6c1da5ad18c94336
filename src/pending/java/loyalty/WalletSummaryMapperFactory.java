/*
 * Factory with no dependencies that returns a new WalletSummaryMapper on each get call;
 * InstanceHolder holds one shared factory.
 */
package loyalty;

import address.manage.Factory;

public final class WalletSummaryMapperFactory implements Factory<WalletSummaryMapper> {
  @Override
  public final WalletSummaryMapper get() {
    return new WalletSummaryMapper();
  }

  public static final class InstanceHolder {
    public static final WalletSummaryMapperFactory INSTANCE = new WalletSummaryMapperFactory();
  }
}
