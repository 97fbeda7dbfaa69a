// Stand-in for Refined Storage's StackListEntry.
package com.refinedmods.refinedstorage.api.util;

public record StackListEntry<T>(T getStack) {
}
