package com.zendetor.gui;

import com.zendetor.core.Continuation;
import com.zendetor.core.CoroutineSingletons;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.SuspendFunction2;
import com.zendetor.core.SuspendLambda;
import com.zendetor.core.Unit;

import java.io.File;

/**
 * Suspend lambda that publishes a received File to the view model's addressList.
 */
public final class FileUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final NftDetailViewModel viewModel;

    public FileUpdateCoroutine(NftDetailViewModel nftDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = nftDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileUpdateCoroutine fileUpdateCoroutine = new FileUpdateCoroutine(this.viewModel, continuation);
        // The argument is stored in L$0, where invokeSuspend reads it.
        fileUpdateCoroutine.L$0 = obj;
        return fileUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileUpdateCoroutine fileUpdateCoroutine = new FileUpdateCoroutine(this.viewModel, (Continuation) obj2);
        fileUpdateCoroutine.L$0 = (File) obj;
        // Runs the body at once. It never suspends, so the result is always Unit.
        return fileUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        File file = (File) this.L$0;
        // A null file is published as is.
        this.viewModel.addressList.setValue(file);
        return Unit.INSTANCE;
    }
}
