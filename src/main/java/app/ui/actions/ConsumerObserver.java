package app.ui.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a function. The kind only tells the observing
 * screens apart; every kind does the same.
 */
public final class ConsumerObserver implements Observer {
    public final int kind;
    public final Function1 consumer;

    public ConsumerObserver(int kind, Function1 consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void onChanged(Object value) {
        consumer.invoke(value);
    }
}
