package com.zendetor.network;

import com.zendetor.base.model.ResultCallback;
import com.zendetor.base.utils.PrefUtils;
import com.zendetor.core.FZ;
import com.zendetor.core.Jv;
import com.zendetor.core.M31;
import com.zendetor.core.Vu;
import com.zendetor.core.eR;
import com.zendetor.core.oX0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reports a known outcome to the callback without suspending.
 */
public final class ClearPrefsJob extends oX0 implements eR {
    public final boolean success;
    public final ResultCallback callback;

    public ClearPrefsJob(boolean success, ResultCallback callback, Vu continuation) {
        super(2, continuation);
        this.success = success;
        this.callback = callback;
    }

    @Override
    public final Vu create(Object value, Vu continuation) {
        return new ClearPrefsJob(this.success, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return new ClearPrefsJob(this.success, this.callback, (Vu) completion).invokeSuspend(M31.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Jv coroutineSingletons = Jv.COROUTINE_SUSPENDED;
        FZ.d0(result);
        // Stored preferences are wiped only on success and left untouched on failure.
        if (this.success) {
            // Clearing happens before success is reported, so the callback already sees empty
            // storage.
            PrefUtils.INSTANCE.clearAll();
            this.callback.success();
        } else {
            this.callback.failure();
        }
        return M31.a;
    }
}
