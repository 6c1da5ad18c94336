/*
 * Contract for turning captured crash input into a CrashReport.
 */
package app.crash;

public interface CrashProcessor {

    CrashReport process();

}
