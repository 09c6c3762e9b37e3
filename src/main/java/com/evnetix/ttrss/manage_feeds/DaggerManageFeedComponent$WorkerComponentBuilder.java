package com.evnetix.ttrss.manage_feeds;

import com.evnetix.ttrss.manage_feeds.workers.WorkerComponent$Builder;

/**
 * Holds only the shared component. A new instance is made on each get of
 * workerComponentBuilderProvider.
 */
public final class DaggerManageFeedComponent$WorkerComponentBuilder implements WorkerComponent$Builder {
    public final DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl;

    public DaggerManageFeedComponent$WorkerComponentBuilder(DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl) {
        this.manageFeedComponentImpl = manageFeedComponentImpl;
    }
}
