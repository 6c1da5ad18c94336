package url;

public final class Url {

  public static final class UrlBuilder {

    public String scheme;
    public String host;
    public int port;

    @Override
    public final String toString() {
      StringBuilder result = new StringBuilder();
      result.append(scheme);
      result.append("://");

      if (host.indexOf(':') != -1) {
        result.append('[');
        result.append(host);
        result.append(']');
      } else {
        result.append(host);
      }

      // A port of -1 means unset and falls back to the default, so http with -1 or 80 prints no
      // port, while http with 8080 prints :8080. For another scheme with -1, both sides are -1 and
      // no port is printed.
      int port = this.port != -1
          ? this.port
          : defaultPort(scheme);
      int effectivePort = defaultPort(scheme);
      if (port != effectivePort) {
        result.append(':');
        result.append(port);
      }

      return result.toString();
    }
  }

  public final String url;

  public final String host;
  public final int    port;

  public Url(UrlBuilder builder) {
    String scheme = builder.scheme;
    host         = builder.host;

    int port = builder.port;
    // The port stays -1 only when the scheme is neither http nor https and no port was given.
    this.port = port != -1
        ? port
        : defaultPort(scheme);

    url = builder.toString();
  }

  /** 80 for http, 443 for https, -1 for any other scheme. */
  private static int defaultPort(String scheme) {
    if (scheme.equals("http")) {
      return 80;
    }
    if (scheme.equals("https")) {
      return 443;
    }
    return -1;
  }

  /**
   * Returns the value of the hex digit {@code c}, or -1 if it is not one.
   */
  public static int hexDigit(char c) {
    if (c >= '0' && c <= '9') {
      // For example, '7' gives 7, 'b' and 'B' give 11, and 'g' gives -1.
      return c - '0';
    }
    if (c >= 'a' && c <= 'f') {
      return c - 'a' + 10;
    }
    if (c >= 'A' && c <= 'F') {
      return c - 'A' + 10;
    }
    return -1;
  }

  @Override
  public final boolean equals(Object other) {
    // Host and port are ignored here; two Urls are equal exactly when their built strings match.
    return other instanceof Url && ((Url) other).url.equals(url);
  }

  @Override
  public final int hashCode() {
    return url.hashCode();
  }

  @Override
  public final String toString() {
    return url;
  }
}
