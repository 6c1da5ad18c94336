package searchfilters;

import nv0.c_2;

public final class SearchQueryParserFactory implements c_2 {
  public static final class InstanceHolder {
    public static final SearchQueryParserFactory instance = new SearchQueryParserFactory();
  }

  @Override
  public final Object get() {
    // A new parser is created per call; no state carries over.
    return new SearchQueryParser();
  }
}
