package com.fenritra.drugs.app.analytics;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

/**
 * Every accept call is passed to the stored action; this class holds no other state.
 */
public final class Function1Consumer implements Consumer {

    public final Function1 action;

    public Function1Consumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        action.invoke(value);
    }
}
