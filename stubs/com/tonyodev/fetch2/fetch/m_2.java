// Stands in for fetch2's work that runs an action and hands its result to a Func on the main thread.
package com.tonyodev.fetch2.fetch;

import java.util.List;

import com.tonyodev.fetch2.database.h_2;

public final class m_2 implements Runnable {
    private final q_2 action;
    private final v_2 fetch;
    private final g8.j_2 callback;

    public m_2(q_2 action, v_2 fetch, g8.j_2 callback) {
        this.action = action;
        this.fetch = fetch;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<h_2> result = action.a();
        fetch.uiHandler.post(() -> callback.c(result));
    }
}
