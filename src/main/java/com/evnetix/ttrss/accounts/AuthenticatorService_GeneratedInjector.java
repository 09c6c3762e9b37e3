package com.evnetix.ttrss.accounts;

/**
 * Marks the service component that injects AuthenticatorService; the service reads its bindings itself.
 */
public interface AuthenticatorService_GeneratedInjector {
}
