/*
 * Stands in for Groupie (com.xwray.groupie), which no registry here serves: a RecyclerView adapter
 * over a list of groups. Rows are the groups' items in order; each item's layout is inflated for its
 * view type and bound to it; update() diffs old and new rows with isSameAs / hasSameContentAs.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    @Nullable
    private Item<?> lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // A position past the items (a grid decoration asks for a view still laid out while the adapter
            // shrank, e.g. a filtered listing) takes the whole row.
            if (position >= getItemCount()) return spanCount;
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public int getGroupCount() {
        return groups.size();
    }

    /** Replaces the groups and tells the RecyclerView only what changed. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item<?>> oldItems = flatten(groups);
        final List<Item<?>> newItems = flatten(newGroups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return newItems.get(newPosition).isSameAs(oldItems.get(oldPosition));
            }

            // Groupie's diff also asks the item for a change payload, but this stub has none, so a
            // changed row is always rebound with an empty payload list.
            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return newItems.get(newPosition).hasSameContentAs(oldItems.get(oldPosition));
            }
        });
        setGroups(newGroups);
        diff.dispatchUpdatesTo(this);
    }

    /** Replaces the groups and redraws every row. */
    public void replaceAll(@NonNull Collection<? extends Group> newGroups) {
        setGroups(newGroups);
        notifyDataSetChanged();
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int added = 0;
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
            added += group.getItemCount();
        }
        notifyItemRangeInserted(start, added);
    }

    public void clear() {
        setGroups(Collections.<Group>emptyList());
        notifyDataSetChanged();
    }

    @NonNull
    public Item<?> getItem(int position) {
        int offset = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < offset + size) {
                return group.getItem(position - offset);
            }
            offset += size;
        }
        throw new IndexOutOfBoundsException("Adapter has " + offset + " rows, asked for " + position);
    }

    /** The row at which item is shown, or -1. */
    public int getAdapterPosition(@NonNull Item<?> item) {
        int offset = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        Item<?> item = getItem(position);
        lastItemForViewTypeLookup = item;
        return item.getViewType();
    }

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> item = lastItemForViewTypeLookup;
        if (item == null || item.getViewType() != viewType) {
            item = null;
            for (Item<?> candidate : flatten(groups)) {
                if (candidate.getViewType() == viewType) {
                    item = candidate;
                    break;
                }
            }
            if (item == null) {
                throw new IllegalStateException("No item has view type " + viewType);
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position, @NonNull List<Object> payloads) {
        Item<?> item = getItem(position);
        if (holder.isRecyclable() != item.isRecyclable()) {
            holder.setIsRecyclable(item.isRecyclable());
        }
        // Only a click listener reaches the row here; Groupie's adapter also passes a long-click
        // listener, which this stub does not have.
        item.bindInternal(holder, position, payloads, onItemClickListener);
    }

    @Override
    public void onViewRecycled(@NonNull GroupieViewHolder holder) {
        Item<?> item = holder.getItem();
        if (item != null) {
            item.unbindInternal(holder);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int offset = 0;
        for (Group candidate : groups) {
            if (candidate == group) {
                notifyItemChanged(offset + position);
                return;
            }
            offset += candidate.getItemCount();
        }
    }

    private void setGroups(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        List<Group> copy = new ArrayList<>(newGroups);
        groups.clear();
        groups.addAll(copy);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
    }

    private static List<Item<?>> flatten(@NonNull Collection<? extends Group> groups) {
        List<Item<?>> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }
}
