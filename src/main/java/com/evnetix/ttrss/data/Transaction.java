/*
 * Immutable record of a named boolean field and its value for an article id, with its own id,
 * compared field by field.
 */
package com.evnetix.ttrss.data;

import kotlin.jvm.internal.Intrinsics;

public final class Transaction {
    public final long articleId;
    public final String field;
    public final long id;
    public final boolean value;

    public Transaction(long id, long articleId, String field, boolean value) {
        // Throws when field is null, before any field is assigned, so field is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(field, "field");
        this.id = id;
        this.articleId = articleId;
        this.field = field;
        this.value = value;
    }

    /**
     * Equal when all four fields match, with the field names compared by content rather than by
     * reference.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Transaction) {
                Transaction transaction = (Transaction) obj;
                if (this.id != transaction.id) {
                    return false;
                }
                if (this.articleId != transaction.articleId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.field, transaction.field)) {
                    return false;
                }
                if (this.value != transaction.value) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines id, articleId, field and value in that order, multiplying by 31 between steps,
        // so equal records hash alike.
        return Boolean.hashCode(this.value) + ((Long.hashCode(this.id) * 31 + Long.hashCode(this.articleId)) * 31 + this.field.hashCode()) * 31;
    }

    public final String toString() {
        return "Transaction(id=" + this.id + ", articleId=" + this.articleId + ", field=" + this.field + ", value=" + this.value + ')';
    }
}
