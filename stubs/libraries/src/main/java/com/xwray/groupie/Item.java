/*
 * Stands in for Groupie (com.xwray.groupie), which no registry here serves: one row of a
 * GroupieAdapter. It is a group of one; its layout gives its view type, its id and content drive
 * the adapter's diffing. Written from the app's calls and overrides.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    /** Ids handed to items that give none: negative, so they never meet ids the app chooses. */
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    @Nullable
    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    public boolean isRecyclable() {
        return true;
    }

    /** Columns this row takes in a grid of spanCount columns: the whole width unless overridden. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public boolean isClickable() {
        return true;
    }

    /**
     * Nothing in this stub reads this; in Groupie it decides whether the row gets the adapter's
     * long-click listener.
     */
    public boolean isLongClickable() {
        return true;
    }

    public long getId() {
        return id;
    }

    public int getViewType() {
        return getLayout();
    }

    /** Whether other stands for the same row (the diff then rebinds it in place). */
    public boolean isSameAs(@NonNull Item<?> other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    /** Whether other shows the same content (the diff then leaves the row alone). */
    public boolean hasSameContentAs(@NonNull Item<?> other) {
        return equals(other);
    }

    /** Rebinds this row wherever it is shown. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0);
        }
    }

    @SuppressWarnings("unchecked")
    void bindInternal(@NonNull GroupieViewHolder holder, int position, @NonNull List<Object> payloads,
                      @Nullable OnItemClickListener listener) {
        holder.bind(this, listener);
        bind((VH) holder, position, payloads);
    }

    @SuppressWarnings("unchecked")
    void unbindInternal(@NonNull GroupieViewHolder holder) {
        unbind((VH) holder);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        }
        return this;
    }

    @Override
    public int getPosition(@NonNull Item<?> item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        if (parentDataObserver == observer) {
            parentDataObserver = null;
        }
    }
}
