/*
 * Holds four settings that subclasses share: flags, options, a strict switch and an offset.
 * reset() puts them back to zero and false, and subclasses extend it. The fields are protected, so
 * ClassSpec.Builder writes them directly on its spec instead of going through setters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public abstract class BaseState extends ArgUtil {
    protected int flags;
    protected int options;
    protected boolean strict;
    protected int offset;

    public abstract static class Constants extends ArgUtil {
        private static int initCounter = 1;
        private static char[] table;
        private static int initBranch;

        static {
            initTable();
            int i = initCounter + 33;
            initBranch = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        public static void initTable() {
            table = new char[]{};
        }
    }

    /**
     * Overrides such as ClassSpec.reset call this first and then reset their own fields.
     */
    public void reset() {
        this.options = 0;
        this.flags = 0;
        this.strict = false;
        this.offset = 0;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getOptions() {
        return this.options;
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public final int getOffset() {
        return this.offset;
    }
}
