// Stands in for NanoHTTPD's Response.Status (renamed); each constant hands on to the real one.
package com.github.se_bastiaan.torrentstreamserver.nanohttpd;

import fi.iki.elonen.NanoHTTPD.Response;

/**
 * Only six statuses exist here, while NanoHTTPD's own Status enum defines many more.
 */
public enum f_2 implements Response.IStatus {
    OK(Response.Status.OK),
    PARTIAL_CONTENT(Response.Status.PARTIAL_CONTENT),
    NOT_MODIFIED(Response.Status.NOT_MODIFIED),
    FORBIDDEN(Response.Status.FORBIDDEN),
    NOT_FOUND(Response.Status.NOT_FOUND),
    RANGE_NOT_SATISFIABLE(Response.Status.RANGE_NOT_SATISFIABLE);

    public final Response.Status status;

    f_2(Response.Status status) {
        this.status = status;
    }

    @Override
    public String getDescription() {
        return status.getDescription();
    }

    @Override
    public int getRequestStatus() {
        return status.getRequestStatus();
    }
}
