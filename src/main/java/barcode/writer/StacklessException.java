/*
 * Base for exceptions that record no stack trace when they are constructed; subclasses can reuse
 * its shared empty trace array.
 */
package barcode.writer;

public abstract class StacklessException extends Exception {

  public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

  public static final boolean runningInTests = System.getProperty("surefire.test.class.path") != null;

  /**
   * Throwable's constructors call this method, so overriding it means no stack is walked or stored
   * when a subclass is created.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
