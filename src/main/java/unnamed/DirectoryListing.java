/*
 * Walks a directory's entries: getName hands out the next entry name and lowers remaining, which
 * size reports, while isEmpty asks the enumeration itself.
 */
package unnamed;

import java.util.Enumeration;

public final class DirectoryListing extends FileNode {
    Enumeration entries;
    int remaining;

    private void copyFrom(final DirectoryListing other) {
        this.entries = other.entries;
        this.remaining = other.remaining;
    }

    public final String getName() {
        try {
            // remaining never goes below 0, even when getName is called more often than the count
            // Device set.
            --this.remaining;
            if (this.remaining < 0) {
                this.remaining = 0;
            }
            return (String)this.entries.nextElement();
        } catch (final Exception e) {
            return MathUtil.fallback((String)null);
        }
    }

    
    public final boolean isEmpty() {
        try {
            return !this.entries.hasMoreElements();
        } catch (final Exception e) {
            return true;
        }
    }

    
    public final int size() {
        return this.remaining;
    }

    
    public final void close() {
        try {
            // After close, isEmpty catches the null access and reports true.
            this.entries = null;
        } catch (Exception e) {
        }

    }
}
