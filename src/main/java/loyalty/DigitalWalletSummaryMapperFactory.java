/*
 * Dagger factory with no dependencies that returns a new DigitalWalletSummaryMapper on each get
 * call; InstanceHolder keeps one shared factory instance.
 */
package loyalty;

import app.home.dashboard2.DigitalWalletSummaryMapper;
import dagger.internal.Factory;

public final class DigitalWalletSummaryMapperFactory implements Factory<DigitalWalletSummaryMapper> {
  @Override
  public final DigitalWalletSummaryMapper get() {
    return new DigitalWalletSummaryMapper();
  }

  public static final class InstanceHolder {
    public static final DigitalWalletSummaryMapperFactory INSTANCE = new DigitalWalletSummaryMapperFactory();
  }
}
