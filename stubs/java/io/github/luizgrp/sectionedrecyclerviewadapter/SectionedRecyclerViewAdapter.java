// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (library
// not served): a RecyclerView adapter that lays out its sections one after another, each as its
// header row followed by its item rows. Each section gets VIEW_TYPE_QTY view types (header first).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    private static final int VIEW_TYPE_QTY = 6;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    private final HashMap<String, Integer> sectionViewTypeNumbers = new HashMap<>();
    private final HashMap<Section, SectionAdapter> sectionAdapters = new HashMap<>();
    private int viewTypeCount = 0;

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        addSection(sections.size(), tag, section);
    }

    public String addSection(int index, Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(index, tag, section);
        return tag;
    }

    /** Inserts the section at the given index in the section order, under the given tag. */
    public void addSection(int index, String tag, Section section) {
        List<Map.Entry<String, Section>> entries = new ArrayList<>(sections.entrySet());
        sections.clear();
        for (int i = 0; i < entries.size(); i++) {
            if (i == index) {
                sections.put(tag, section);
            }
            sections.put(entries.get(i).getKey(), entries.get(i).getValue());
        }
        if (index >= entries.size()) {
            sections.put(tag, section);
        }
        sectionViewTypeNumbers.put(tag, viewTypeCount);
        viewTypeCount += VIEW_TYPE_QTY;
    }

    public void removeAllSections() {
        sections.clear();
        sectionViewTypeNumbers.clear();
        sectionAdapters.clear();
        viewTypeCount = 0;
    }

    public int getSectionCount() {
        return sections.size();
    }

    public SectionAdapter getAdapterForSection(Section section) {
        SectionAdapter adapter = sectionAdapters.get(section);
        if (adapter == null) {
            adapter = new SectionAdapter(this, section);
            sectionAdapters.put(section, adapter);
        }
        return adapter;
    }

    /** Adapter position of the first row (header, if any) of the section. */
    int getSectionPosition(Section section) {
        int currentPos = 0;
        for (Section s : sections.values()) {
            if (s == section) {
                return currentPos;
            }
            currentPos += s.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Invalid section");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int currentPos = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            int sectionTotal = section.getSectionItemsTotal();
            if (position >= currentPos && position <= currentPos + sectionTotal - 1) {
                int viewType = sectionViewTypeNumbers.get(entry.getKey());
                if (section.hasHeader() && position == currentPos) {
                    return viewType + VIEW_TYPE_HEADER;
                }
                // Every non-header row gets the item-loaded type in this stub, whereas the library
                // also gives footer rows and loading, failed and empty states their own types.
                return viewType + VIEW_TYPE_ITEM_LOADED;
            }
            currentPos += sectionTotal;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (Map.Entry<String, Integer> entry : sectionViewTypeNumbers.entrySet()) {
            if (viewType >= entry.getValue() && viewType < entry.getValue() + VIEW_TYPE_QTY) {
                Section section = sections.get(entry.getKey());
                int sectionViewType = viewType - entry.getValue();
                if (sectionViewType == VIEW_TYPE_HEADER) {
                    View view = inflate(section.getHeaderResourceId(), parent);
                    return section.getHeaderViewHolder(view);
                }
                // Any non-header view type inflates the item layout in this stub, while the
                // library inflates footer and state layouts for those types.
                View view = inflate(section.getItemResourceId(), parent);
                return section.getItemViewHolder(view);
            }
        }
        throw new IllegalArgumentException("Invalid viewType");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int currentPos = 0;
        for (Section section : sections.values()) {
            int sectionTotal = section.getSectionItemsTotal();
            if (position >= currentPos && position <= currentPos + sectionTotal - 1) {
                if (section.hasHeader() && position == currentPos) {
                    section.onBindHeaderViewHolder(holder);
                    return;
                }
                // Rows are bound only as header or item in this stub, unlike the library, which
                // also binds the footer row and the loading, failed and empty state views.
                section.onBindItemViewHolder(holder, position - currentPos - (section.hasHeader() ? 1 : 0));
                return;
            }
            currentPos += sectionTotal;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    private View inflate(Integer layoutResourceId, ViewGroup parent) {
        if (layoutResourceId == null) {
            throw new IllegalStateException("Missing layout resource for this section's view type");
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
    }
}
