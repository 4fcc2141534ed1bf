/*
 * Stand-in for the Observable that RxHttp (com.github.liujingxing.rxhttp, not served) returns from
 * its asXxx methods: each subscription sends the request with OkHttp and emits the parsed value.
 */
package rxhttp.wrapper.param;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import rxhttp.wrapper.parse.Parser;

public class ObservableParser<T> extends Observable<T> {
    private final RxHttp rxHttp;
    private final Parser<T> parser;
    private boolean sync;

    ObservableParser(RxHttp rxHttp, Parser<T> parser) {
        this.rxHttp = rxHttp;
        this.parser = parser;
    }

    /**
     * Runs the request on the subscribing thread instead of OkHttp's dispatcher threads.
     */
    public ObservableParser<T> syncRequest() {
        sync = true;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Call call;
        try {
            call = rxHttp.newCall();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(Disposable.empty());
            observer.onError(e);
            return;
        }
        CallObserver<T> callObserver = new CallObserver<>(call, parser, observer);
        observer.onSubscribe(callObserver);
        if (!sync) {
            call.enqueue(callObserver);
            return;
        }
        okhttp3.Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            callObserver.onFailure(call, e);
            return;
        }
        callObserver.onResponse(call, response);
    }

    private static final class CallObserver<T> implements Callback, Disposable {
        private final Call call;
        private final Parser<T> parser;
        private final Observer<? super T> observer;
        private volatile boolean disposed;

        CallObserver(Call call, Parser<T> parser, Observer<? super T> observer) {
            this.call = call;
            this.parser = parser;
            this.observer = observer;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (!disposed) {
                observer.onError(e);
            }
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            T value;
            try {
                value = parser.onParse(response);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!disposed) {
                    observer.onError(e);
                }
                return;
            }
            if (!disposed) {
                observer.onNext(value);
            }
            if (!disposed) {
                observer.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
