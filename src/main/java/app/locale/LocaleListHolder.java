/*
 * Holds a platform LocaleList and delegates equality, hashing and string form to it, so two
 * holders compare equal exactly when their lists do.
 */
package app.locale;

import android.os.LocaleList;

public final class LocaleListHolder
{
    public final LocaleList list;

    public LocaleListHolder(final LocaleList list)
    {
        this.list = list;
        return;
    }

    @Override public boolean equals(final Object o)
    {
        final var list = ((LocaleListHolder) o).list;
        return this.list.equals(list);
    }

    @Override public int hashCode()
    {
        return this.list.hashCode();
    }

    @Override public String toString()
    {
        return this.list.toString();
    }
}
