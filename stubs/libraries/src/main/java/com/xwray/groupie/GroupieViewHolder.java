/*
 * Stands in for Groupie (com.xwray.groupie): the view holder every item binds to. It wires the
 * adapter's click listener to the row while an item is bound.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    private Item<?> item;
    @Nullable
    private OnItemClickListener onItemClickListener;
    private boolean clickWired;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null && item != null) {
                onItemClickListener.onItemClick(item, view);
            }
        }
    };

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }

    @Nullable
    public Item<?> getItem() {
        return item;
    }

    /**
     * Only the click listener is wired in this stub; Groupie's holder also wires a long-click
     * listener when the item is long-clickable.
     */
    void bind(@NonNull Item<?> item, @Nullable OnItemClickListener listener) {
        unwireClick();
        this.item = item;
        this.onItemClickListener = listener;
        if (listener != null && item.isClickable()) {
            itemView.setOnClickListener(clickListener);
            clickWired = true;
        }
    }

    void unbind() {
        unwireClick();
        item = null;
        onItemClickListener = null;
    }

    private void unwireClick() {
        if (clickWired) {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
            clickWired = false;
        }
    }
}
