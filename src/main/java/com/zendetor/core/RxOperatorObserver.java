/*
 * One observer class serves three operators, selected by kind. Kind 0 passes an Observable through
 * and runs a websocket cleanup step on dispose. Kind 1 filters a Maybe value with a Predicate, and
 * any other kind maps the value with a Function. onSubscribe stores the upstream Disposable once
 * and hands this object downstream, so downstream disposal reaches dispose here. Terminal signals,
 * and errors thrown by the operand, go to the downstream observer.
 */
package com.zendetor.core;

import org.web3j.protocol.websocket.WebSocketService;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Triple;

public final class RxOperatorObserver
    implements Observer, Disposable, MaybeObserver {

  public final int kind;
  public final Object downstream;
  /**
   * Its type follows kind: a Triple of service, subject and method name for 0, a Predicate for 1,
   * and a Function otherwise.
   */
  public final Object operand;

  /**
   * Null until onSubscribe runs, so isDisposed and dispose must not be called before then.
   */
  public Disposable upstream;

  public RxOperatorObserver(int type, Object downstream, Object operand) {
     kind = type;
     this.downstream = downstream;
     this.operand = operand;
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    switch (kind) {
      case 0: {
         final Observer observer = (Observer)downstream;
        // validate rejects a second subscription: it disposes the incoming Disposable, reports the
        // problem to RxJavaPlugins and returns false, leaving the first upstream in place.
        if (!DisposableHelper.validate(upstream, disposable)) {
            return;
         }
         upstream = disposable;
         
         observer.onSubscribe(this);
         return;
      }
      case 1: {
         if (!DisposableHelper.validate(upstream, disposable)) {
            return;
         }
         upstream = disposable;
         
         ((MaybeObserver)downstream).onSubscribe(this);
         return;
      }
      default: {
         if (!DisposableHelper.validate(upstream, disposable)) {
            return;
         }
         upstream = disposable;
         
         ((MaybeObserver)downstream).onSubscribe(this);
         return;
      }
    }
  }

  @Override
  public void onNext(Object obj) {
    ((Observer)downstream).onNext(obj);
  }

  @Override
  public final void onComplete() {
     switch (kind) {
        case 0:
           if (upstream == DisposableHelper.DISPOSED) {
              return;
           } else {
              ((Observer)downstream).onComplete();
              return;
           }
        case 1:
           ((MaybeObserver)downstream).onComplete();
           return;
        default:
           ((MaybeObserver)downstream).onComplete();
           return;
     }
  }

  @Override
  public final void onError(Throwable throwable) {
     switch (kind) {
        case 0:
           if (upstream != DisposableHelper.DISPOSED) {
              ((Observer)downstream).onError(throwable);
           } else {
              // After disposal the downstream is not signalled, so the error goes to the global
              // handler rather than being lost.
              RxJavaPlugins.onError(throwable);
           }
           return;
        case 1:
           ((MaybeObserver)downstream).onError(throwable);
           return;
        default:
           ((MaybeObserver)downstream).onError(throwable);
           return;
     }
  }

  @Override
  public void onSuccess(Object obj) {
     switch (kind) {
        case 1: {
           Object observer = downstream;
           boolean passed;
           try {
              passed = ((Predicate)operand).test(obj);
           } catch (Throwable throwable) {
              // Fatal errors are rethrown, and any other failure of the predicate becomes the
              // downstream error instead of a result.
              Exceptions.throwIfFatal(throwable);
              ((MaybeObserver)observer).onError(throwable);
              return;
           }

           // A rejected value ends the Maybe empty: with a predicate x > 0, the value 5 is
           // emitted, while -1 produces only onComplete.
           if (passed) {
              ((MaybeObserver)observer).onSuccess(obj);
           } else {
              ((MaybeObserver)observer).onComplete();
           }

           return;
        }
        default: {
           Object observer = downstream;
           Object mapped;
           try {
              mapped = ((Function)operand).apply(obj);
              // A Maybe cannot carry null, so a null mapping result becomes a NullPointerException
              // sent through onError.
              ObjectHelper.requireNonNull(mapped, "The mapper returned a null item");
           } catch (Throwable throwable) {
              Exceptions.throwIfFatal(throwable);
              ((MaybeObserver)observer).onError(throwable);
              return;
           }

           ((MaybeObserver)observer).onSuccess(mapped);
           return;
        }
     }
  }

  @Override
  public final boolean isDisposed() {
     return upstream.isDisposed();
  }

  @Override
  public final void dispose() {
     switch (kind) {
        case 0:
            try {
               Triple values = (Triple)operand;
               BehaviorSubject subject = (BehaviorSubject)values.second;
               String method = (String)values.third;
               // Errors from the websocket step are reported globally and swallowed, so the
               // upstream is still disposed.
               WebSocketService.b((WebSocketService)values.first, subject, method);
            } catch (Throwable throwable) {
               Exceptions.throwIfFatal(throwable);
               RxJavaPlugins.onError(throwable);
            }

           upstream.dispose();
           break;
        case 1: {
           Disposable current = upstream;
           // The field is swapped to the DISPOSED marker before the old one is disposed, so
           // isDisposed then reports true through the marker.
           upstream = DisposableHelper.DISPOSED;
           current.dispose();
           break;
        }
        default: {
           Disposable current = upstream;
           upstream = DisposableHelper.DISPOSED;
           current.dispose();
        }
     }
  }
}
