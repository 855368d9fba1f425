/*
 * Shows Language items as check boxes and records which ones the user checks. onBindViewHolder
 * passes each row its Language. The holder's bind restores the box from checkedLanguagesIds and
 * sets a listener that adds or removes that language's id. The caller reads the result through
 * getCheckedLanguagesIds.
 */
package com.garvalix.academy.ui.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvalix.academy.databinding.ItemLanguageSpokenBinding;
import com.garvalix.academy.fragment.Language;

import java.util.ArrayList;

/**
 * Languages as check boxes. The checked ones are kept by language id, so the checks survive
 * recycling and a reload of items.
 */
public class LanguagesSpokenAdapter extends RecyclerView.Adapter<LanguagesSpokenAdapter.LanguageViewHolder> {

    /**
     * The caller's list is stored as passed, so the caller's changes show up after a notify call.
     */
    private final ArrayList<Language> items;
    /**
     * Holds each id at most once, in the order the boxes were checked.
     */
    private final ArrayList<Integer> checkedLanguagesIds = new ArrayList<>();

    public LanguagesSpokenAdapter(ArrayList<Language> items) {
        this.items = items;
    }

    /**
     * Returns the live list, so edits by the caller change which rows bind as checked.
     */
    public ArrayList<Integer> getCheckedLanguagesIds() {
        return checkedLanguagesIds;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(ItemLanguageSpokenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final ItemLanguageSpokenBinding binding;

        LanguageViewHolder(ItemLanguageSpokenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Language item) {
            // The id is kept boxed, so remove(id) below removes by value. With an int it would
            // remove by index.
            Integer id = item.getId();
            // The old listener is dropped first, so restoring the state of a recycled row does
            // not change the previous row's language.
            binding.checkbox.setOnCheckedChangeListener(null);
            binding.checkbox.setText(item.getName());
            binding.checkbox.setChecked(checkedLanguagesIds.contains(id));
            binding.checkbox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    // The contains check keeps an id from being added twice if the listener fires
                    // again.
                    if (!checkedLanguagesIds.contains(id)) checkedLanguagesIds.add(id);
                } else {
                    checkedLanguagesIds.remove(id);
                }
            });
        }
    }
}
