package com.evnetix.ttrss.accounts;

/**
 * Marks the activity component that injects LoginActivity; ContextAvailableListener sets the field.
 */
public interface LoginActivity_GeneratedInjector {
}
