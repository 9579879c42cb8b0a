/*
 * Stands in for Groupie (com.xwray.groupie): how a group tells its parent (a section or the adapter)
 * that one of its rows changed, so Item.notifyChanged() rebinds that row.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {

    void onItemChanged(@NonNull Group group, int position);
}
