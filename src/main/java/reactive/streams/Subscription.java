/*
 * Handle used to request n more items or to cancel.
 */
package reactive.streams;

public interface Subscription {

    void cancel();

    void request(long n);
}
