package com.ixreno.signals.detector;

/**
 * A data binding holder class.
 */
public class BR {
    /**
     * Ids must match the keys in DataBinderMapperImpl.InnerBrLookup, which maps them back to
     * names.
     */
    public static final int _all = 0;

    public static final int data = 1;

    public static final int vm = 2;
}
