package com.evnetix.ttrss.sync;

/**
 * ArticleSyncService's service component is cast to this type before its fields are injected.
 */
public interface ArticleSyncService_GeneratedInjector {
}
