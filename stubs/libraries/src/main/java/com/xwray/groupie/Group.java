/*
 * Stands in for Groupie (com.xwray.groupie), which no registry here serves: a group of items that the
 * adapter flattens into its rows. Written from the app's calls.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {

    int getItemCount();

    @NonNull
    Item<?> getItem(int position);

    /** The item's position inside this group, or -1. */
    int getPosition(@NonNull Item<?> item);

    void registerGroupDataObserver(@NonNull GroupDataObserver observer);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}
