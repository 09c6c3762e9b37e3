package com.evnetix.ttrss.add_feed;

/**
 * AddFeedInstallerActivity's activity component is cast to this type before its fields are injected.
 */
public interface AddFeedInstallerActivity_GeneratedInjector {
}
