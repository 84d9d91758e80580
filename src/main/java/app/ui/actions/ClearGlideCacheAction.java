package app.ui.actions;

import com.meltezo.map.ui.main.MainActivity;

import c8.b0_2;
import g7.m;
import k7.e;
import m7.i_2;
import t7.p_2;

/** Coroutine body that clears Glide's disk cache; it has to run off the main thread. */
public final class ClearGlideCacheAction extends i_2 implements p_2 {
    public final MainActivity activity;

    public ClearGlideCacheAction(MainActivity mainActivity, e continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final e create(Object obj, e continuation) {
        return new ClearGlideCacheAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs its body at once. It never suspends
        // and always returns unit.
        ClearGlideCacheAction action = (ClearGlideCacheAction) create((b0_2) obj, (e) obj2);
        m unit = m.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e.i(obj);
        com.bumptech.glide.b glideB = com.bumptech.glide.b.b(this.activity);
        glideB.getClass();
        // If a3.m.j() is false this throws IllegalArgumentException, and the cache is not cleared.
        if (!a3.m.j()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glideB.a.f_3.a().clear();
        return m.a;
    }
}
