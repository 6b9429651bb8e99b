// Stands in for Fetch2's PriorityListProcessorImpl (not served): the state its iterator reads.
package com.tonyodev.fetch2.helper;


public abstract class d_2 {
    public DownloadManagerState d;
    public final Object m = new Object();
    public Store c;
    public Object l;
    public Holder f;
    public Holder h;
    public a8.h_2 n = a8.h_2.GLOBAL_OFF;
    public long q = 500L;
    public DownloadManagerState.Log g;

    // not stopped or paused
    public abstract boolean a();

    // schedules the next pass
    public abstract void r();

    public static class Store {
        public Object c;
    }

    public static class Holder {
        public Object d;
        public Object i;
    }
}
