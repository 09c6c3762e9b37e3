package com.evnetix.ttrss;

/**
 * The singleton component is cast to this type before the application's fields are set.
 */
public interface Application_GeneratedInjector {
}
