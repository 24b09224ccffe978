/*
 * Suspend lambda that takes a File and posts it to viewModel.addressList. create and invoke each
 * build a fresh instance holding the File in L$0, and invoke runs invokeSuspend at once with Unit,
 * so the body finishes without suspending.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;

public final class FileUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NftDetailViewModel viewModel;

    public FileUpdateCoroutine(NftDetailViewModel nftDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = nftDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileUpdateCoroutine fileUpdateCoroutine = new FileUpdateCoroutine(this.viewModel, continuation);
        fileUpdateCoroutine.L$0 = obj;
        return fileUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileUpdateCoroutine fileUpdateCoroutine = new FileUpdateCoroutine(this.viewModel, (Continuation) obj2);
        fileUpdateCoroutine.L$0 = (File) obj;
        return fileUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming value is a failed Result; the Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure(obj);
        File file = (File) this.L$0;
        ((SingleEventLiveData) this.viewModel.addressList).setValue(file);
        return Unit.INSTANCE;
    }
}
