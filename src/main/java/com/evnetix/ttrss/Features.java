package com.evnetix.ttrss;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class Features {
    /**
     * allFeatures is built only from this key, so a new feature needs its own entry there.
     */
    public static final String INSTALL_FEATURE = "manage_feeds";

    /**
     * all dynamic features supported by the app
     */
    public static final Set allFeatures = SetsKt.setOf(INSTALL_FEATURE);
}
