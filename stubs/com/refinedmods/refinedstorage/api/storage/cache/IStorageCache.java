// Stand-in for Refined Storage's IStorageCache.
package com.refinedmods.refinedstorage.api.storage.cache;

import com.refinedmods.refinedstorage.api.util.StackListEntry;

import java.util.Collection;

public interface IStorageCache<T> {
    StackList<T> getList();

    interface StackList<T> {
        Collection<StackListEntry<T>> getStacks();
    }
}
