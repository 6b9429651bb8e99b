package com.google.gson.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.tonyodev.fetch2.database.h_2;

/**
 * One object with several roles, picked by kind: kind 19 ends the remote config fetch with its
 * response; as the download coordinator, c is the download store.
 */
public final class e_2 implements SuccessContinuation<Object, Object> {
    public final Object owner;
    public final int kind;
    public Object c;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // kind 19: whatever the cache steps gave, the fetch's response is the result
    @Override
    public Task<Object> then(Object unused) {
        return Tasks.forResult(owner);
    }

    // the download as observers see it
    public h_2 n(int id, h_2 download) {
        return download;
    }
}
