/*
 * Dagger factory with a shared InstanceHolder instance; every get() returns a new
 * SearchQueryParser and nothing is cached.
 */
package searchfilters;

import app.sortfilter.SearchQueryParser;
import dagger.internal.Factory;

public final class SearchQueryParserFactory implements Factory {
  public static final class InstanceHolder {
    public static final SearchQueryParserFactory instance = new SearchQueryParserFactory();
  }

  @Override
  public final Object get() {
    return new SearchQueryParser();
  }
}
