/*
 * Stands in for Groupie (com.xwray.groupie), which no registry here serves: a group made of an
 * optional header followed by child groups, shown as consecutive rows.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Section implements Group, GroupDataObserver {

    @Nullable
    private final Group header;
    /**
     * Children are fixed once the section is built: unlike Groupie's Section, this one has no add,
     * remove, update or footer, so a changed listing needs a new section passed to the adapter.
     */
    private final List<Group> children = new ArrayList<>();
    @Nullable
    private GroupDataObserver parentDataObserver;

    public Section(@Nullable Group header) {
        this(header, Collections.<Group>emptyList());
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        for (Group child : children) {
            child.registerGroupDataObserver(this);
            this.children.add(child);
        }
    }

    /** The child groups, without the header. */
    @NonNull
    public List<Group> getGroups() {
        return Collections.unmodifiableList(children);
    }

    private List<Group> parts() {
        List<Group> parts = new ArrayList<>(children.size() + 1);
        if (header != null) {
            parts.add(header);
        }
        parts.addAll(children);
        return parts;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group part : parts()) {
            count += part.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        int offset = 0;
        for (Group part : parts()) {
            int size = part.getItemCount();
            if (position < offset + size) {
                return part.getItem(position - offset);
            }
            offset += size;
        }
        throw new IndexOutOfBoundsException("Section has " + offset + " rows, asked for " + position);
    }

    @Override
    public int getPosition(@NonNull Item<?> item) {
        int offset = 0;
        for (Group part : parts()) {
            int position = part.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += part.getItemCount();
        }
        return -1;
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

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        if (parentDataObserver == null) {
            return;
        }
        int offset = 0;
        for (Group part : parts()) {
            if (part == group) {
                parentDataObserver.onItemChanged(this, offset + position);
                return;
            }
            offset += part.getItemCount();
        }
    }
}
