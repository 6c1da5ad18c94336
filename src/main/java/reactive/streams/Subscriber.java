/*
 * Callback contract for a consumer: receives a Subscription, items, completion and errors.
 */
package reactive.streams;

public interface Subscriber<T> {

    void onError(Throwable error);

    void onComplete();

    void onNext(T item);

    void onSubscribe(Subscription subscription);
}
