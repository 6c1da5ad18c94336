/*
 * Declares a source of T items that a Subscriber attaches to.
 */
package reactive.streams;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
