/*
 * Empty class with no members; TransactionsDao_Impl holds one shared instance in a static field.
 */
package com.evnetix.ttrss.data;

public final class TransactionsDao_Impl$Companion {
}
