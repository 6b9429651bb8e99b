// Stands in for fetch2's delete action over a list of download ids.
package com.tonyodev.fetch2.fetch;

import java.util.List;

import com.tonyodev.fetch2.database.h_2;

public final class q_2 {
    private final v_2 fetch;
    private final List<?> ids;

    public q_2(v_2 fetch, List<?> ids) {
        this.fetch = fetch;
        this.ids = ids;
    }

    /** Deletes the downloads and their files; returns the ones deleted. */
    public List<h_2> a() {
        return fetch.fetchHandler.delete(ids);
    }
}
