/*
 * Stands in for Groupie (com.xwray.groupie): the adapter's row-click callback.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {

    void onItemClick(@NonNull Item item, @NonNull View view);
}
