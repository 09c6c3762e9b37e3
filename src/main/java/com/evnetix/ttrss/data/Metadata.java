/*
 * Immutable value made of an id, five boolean flags and a last-update number, with equality,
 * hashing and text form all based on those seven fields.
 */
package com.evnetix.ttrss.data;

public final class Metadata {
    public static final Metadata$Companion Companion = new Metadata$Companion();
    public final long id;
    public final boolean isPublished;
    public final boolean isStarred;
    public final boolean isTransientUnread;
    public final boolean isUnread;
    public final boolean isUpdated;
    public final long lastTimeUpdated;

    public Metadata(long id, boolean isUnread, boolean isTransientUnread, boolean isStarred, boolean isPublished,
            long lastTimeUpdated, boolean isUpdated) {
        this.id = id;
        this.isUnread = isUnread;
        this.isTransientUnread = isTransientUnread;
        this.isStarred = isStarred;
        this.isPublished = isPublished;
        this.lastTimeUpdated = lastTimeUpdated;
        this.isUpdated = isUpdated;
    }

    /**
     * Equal only when the other object is a Metadata and all seven fields match; the same instance
     * counts as equal without any checks.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Metadata) {
                Metadata metadata = (Metadata) obj;
                if (this.id != metadata.id) {
                    return false;
                }
                if (this.isUnread != metadata.isUnread) {
                    return false;
                }
                if (this.isTransientUnread != metadata.isTransientUnread) {
                    return false;
                }
                if (this.isStarred != metadata.isStarred) {
                    return false;
                }
                if (this.isPublished != metadata.isPublished) {
                    return false;
                }
                if (this.lastTimeUpdated != metadata.lastTimeUpdated) {
                    return false;
                }
                if (this.isUpdated != metadata.isUpdated) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Works like h = h * 31 + next for each field in constructor order, starting from the id's
        // hash, with isUpdated's hash (1231 for true, 1237 for false) added last. Equal objects
        // therefore always get equal hashes.
        return Boolean.hashCode(this.isUpdated) + (((((Long.hashCode(this.id) * 31 + Boolean.hashCode(this.isUnread)) * 31 + Boolean.hashCode(this.isTransientUnread)) * 31 + Boolean.hashCode(this.isStarred)) * 31 + Boolean.hashCode(this.isPublished)) * 31 + Long.hashCode(this.lastTimeUpdated)) * 31;
    }

    public final String toString() {
        // Lists the fields in constructor order, for example Metadata(id=5, isUnread=true, ...).
        return "Metadata(id=" + this.id + ", isUnread=" + this.isUnread + ", isTransientUnread=" + this.isTransientUnread + ", isStarred=" + this.isStarred + ", isPublished=" + this.isPublished + ", lastTimeUpdated=" + this.lastTimeUpdated + ", isUpdated=" + this.isUpdated + ')';
    }
}
