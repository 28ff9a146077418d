/*
 * Returns null as the content type for every index whatever the kind, so all rows of these lists
 * share the default content type. The kind and items fields are stored but not read.
 */
package app.devices.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's item at an index (LazyListScope.items' contentType): the rows
 * of the codec sections (kinds 0 and 1) and of the option list (kind 2) have none, so each is null.
 */
public final class ItemKeyProvider implements Function1 {
    public final int kind;
    public final List items;

    public ItemKeyProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
