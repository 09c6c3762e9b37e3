package com.evnetix.ttrss.add_feed;

/**
 * AddFeedLauncherActivity's activity component is cast to this type before its fields are injected.
 */
public interface AddFeedLauncherActivity_GeneratedInjector {
}
