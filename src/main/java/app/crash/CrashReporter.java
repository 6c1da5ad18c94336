/*
 * Contract for handing over a thread's uncaught throwable, plus a flush operation.
 */
package app.crash;

public interface CrashReporter {

    void reportUncaught(Thread thread, Throwable throwable);

    void flush();

}
