package com.evnetix.ttrss.settings.licenses;

/**
 * OpenSourceLicensesActivity's activity component is cast to this type before its fields are injected.
 */
public interface OpenSourceLicensesActivity_GeneratedInjector {
}
