package com.zendetor.core;

import org.web3j.protocol.websocket.WebSocketService;

public final class RxOperatorObserver
    implements Observer, Disposable, SingleObserver {

  public final int kind;
  public final Object downstream;
  public final Object operand;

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
         
         ((SingleObserver)downstream).onSubscribe(this);
         return;
      }
      default: {
         if (!DisposableHelper.validate(upstream, disposable)) {
            return;
         }
         upstream = disposable;
         
         ((SingleObserver)downstream).onSubscribe(this);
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
           ((SingleObserver)downstream).onComplete();
           return;
        default:
           ((SingleObserver)downstream).onComplete();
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
              SignConfig.onError(throwable);
           }
           return;
        case 1:
           ((SingleObserver)downstream).onError(throwable);
           return;
        default:
           ((SingleObserver)downstream).onError(throwable);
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
              passed = ((ItemPredicate)operand).test(obj);
           } catch (Throwable throwable) {
              TextViewUtils.throwIfFatal(throwable);
              ((SingleObserver)observer).onError(throwable);
              return;
           }

           if (passed) {
              ((SingleObserver)observer).onSuccess(obj);
           } else {
              ((SingleObserver)observer).onComplete();
           }

           return;
        }
        default: {
           Object observer = downstream;
           Object mapped;
           try {
              mapped = ((ItemMapper)operand).apply(obj);
              NullChecks.requireNonNull(mapped, "The mapper returned a null item");
           } catch (Throwable throwable) {
              TextViewUtils.throwIfFatal(throwable);
              ((SingleObserver)observer).onError(throwable);
              return;
           }

           ((SingleObserver)observer).onSuccess(mapped);
           return;
        }
     }
  }

  @Override
  public final void dispose() {
     switch (kind) {
        case 0:
            try {
               CapturedValues values = (CapturedValues)operand;
               SubscriptionSubject subject = (SubscriptionSubject)values.second;
               String method = (String)values.third;
               WebSocketService.b((WebSocketService)values.first, subject, method);
            } catch (Throwable throwable) {
               TextViewUtils.throwIfFatal(throwable);
               SignConfig.onError(throwable);
            }

           upstream.dispose();
           break;
        case 1: {
           Disposable current = upstream;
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
