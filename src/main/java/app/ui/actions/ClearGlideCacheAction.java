/*
 * Clears the Glide disk cache for the given activity as a two-argument suspend lambda. create
 * builds a fresh instance bound to the same activity, and invoke creates one and runs its body at
 * once. The body first rethrows any failure it was resumed with, then checks the thread before
 * clearing.
 */
package app.ui.actions;

import com.meltezo.map.ui.main.MainActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that clears Glide's disk cache; it has to run off the main thread. */
public final class ClearGlideCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ClearGlideCacheAction(MainActivity mainActivity, Continuation continuation) {
        // The arity 2 passed to SuspendLambda matches the Function2 interface this class
        // implements.
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearGlideCacheAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearGlideCacheAction action = (ClearGlideCacheAction) create(obj, (Continuation) obj2);
        // The body's return value is discarded, and invoke returns Unit unless the body throws.
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If obj is a failed Kotlin Result, this rethrows its exception before any cache work
        // starts.
        ResultKt.throwOnFailure(obj);
        Glide glide = Glide.get(this.activity);
        // If Util.isOnBackgroundThread() is false this throws IllegalArgumentException, and the cache is not cleared.
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        return Unit.INSTANCE;
    }
}
