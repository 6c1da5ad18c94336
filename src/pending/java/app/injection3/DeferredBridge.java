/*
 * Forwards AnalyticsApi calls to a real implementation once arg holds one, and softens each call
 * until then. Logging is dropped, and subscribe registers a callback on the ListenerRegistry held
 * in arg and returns a Pending handle. The value and property queries return 0 or empty
 * collections without looking at arg. Because arg is volatile and read once per call into a local,
 * each call acts on one value even if arg changes meanwhile.
 */
package app.injection3;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsApi;
import registry.ListenerRegistry;

public final class DeferredBridge implements AnalyticsApi {

  // Holds either the ready AnalyticsApi or a ListenerRegistry that supplies it later.
  public volatile Object arg;

  @Override
  public void logEvent(String str, String str2) {
    // The field is read once, so the type check and the forwarded call use the same object.
    Object arg = this.arg;
    AnalyticsApi api2;
    if (arg instanceof AnalyticsApi) {
      api2 = (AnalyticsApi) arg;
    } else {
      api2 = null;
    }
    // Events logged before arg holds an AnalyticsApi are discarded, not queued.
    if (api2 != null) {
      api2.logEvent(str, str2);
    }
  }

  @Override
  public void logEventWithBundle(String str, String str2, Bundle bundle) {
    Object arg = this.arg;
    AnalyticsApi api2;
    if (arg instanceof AnalyticsApi) {
      api2 = (AnalyticsApi) arg;
    } else {
      api2 = null;
    }
    if (api2 != null) {
      api2.logEventWithBundle(str, str2, bundle);
    }
  }

  @Override
  public void setListener(Callback2 callback2) {}

  @Override
  public Subscription subscribe(String str, AnalyticsApi.Listener listener) {
    Object arg = this.arg;
    AnalyticsApi api;
    if (arg instanceof AnalyticsApi) {
      api = (AnalyticsApi) arg;
      return api.subscribe(str, listener);
    }
    // When arg is not an AnalyticsApi it must be a ListenerRegistry. Another type gives
    // ClassCastException, and null gives NullPointerException at register.
    ListenerRegistry registry = (ListenerRegistry) arg;
    Pending pending = new Pending();
    pending.pending = new HashSet<String>();
    // The registered callback is given the Pending handle, the event name and the listener, so it
    // can act on this handle later.
    registry.register(new com.adyen.checkout.googlepay.a_2(pending, str, listener));
    return pending;
  }

  @Override
  public int getIntValue(String str) {
    return 0;
  }

  @Override
  public Map<String, Object> getUserProperties(boolean z) {
    return Collections.emptyMap();
  }

  @Override
  public List listKeys(String str) {
    return Collections.emptyList();
  }

  @Override
  public void reset(String str) {}

  /**
   * Subscription handed out before the real API exists; names passed to collect in the meantime
   * are buffered in pending.
   */
  public static final class Pending implements Subscription {
    public static final Object SENTINEL = new Object();
    public HashSet<String> pending;
    public volatile Subscription arg;

    @Override
    public void collect(Set<String> set) {
      Subscription subscription = this.arg;
      // Comparison is by reference, so collect is a no-op only when arg is this exact SENTINEL
      // object.
      if (subscription == SENTINEL) {
        return;
      }
      if (subscription != null) {
        subscription.collect(set);
        return;
      }
      // Until arg is set, names accumulate under the handle's own lock, and duplicates collapse
      // because pending is a HashSet.
      synchronized (this) {
        this.pending.addAll(set);
      }
    }
  }
}
