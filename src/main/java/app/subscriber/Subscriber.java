/*
 * Base handler for an asynchronous result: start, cancel, cache and completion hooks are optional,
 * and only items and errors must be handled.
 */
package app.subscriber;

public abstract class Subscriber<T> {
    public void onCancel() {

    }

    public void onStart() {

    }

    public abstract void onError(Throwable e);

    public void onNextCache(String next) {
    }

    public void onComplete() {

    }

    public abstract void onNext(T s) throws Exception;

}
