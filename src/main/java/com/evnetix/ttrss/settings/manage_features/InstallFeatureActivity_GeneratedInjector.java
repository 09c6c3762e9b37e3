package com.evnetix.ttrss.settings.manage_features;

/**
 * InstallFeatureActivity's activity component is cast to this type before its fields are injected.
 */
public interface InstallFeatureActivity_GeneratedInjector {
}
