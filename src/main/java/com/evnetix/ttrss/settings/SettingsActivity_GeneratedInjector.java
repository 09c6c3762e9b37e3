package com.evnetix.ttrss.settings;

/**
 * SettingsActivity's activity component is cast to this type before its fields are injected.
 */
public interface SettingsActivity_GeneratedInjector {
}
