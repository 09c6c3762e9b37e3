/*
 * Empty marker type; inject() casts MainActivity's generated component to it.
 */
package com.evnetix.ttrss;

public interface MainActivity_GeneratedInjector {
}
