/*
 * Shows category names in a RecyclerView and marks the last clicked row as selected. When a row is
 * clicked, its handler stores the new position and rebinds only the old and new rows so the
 * highlight moves. It then passes the clicked name, not its position, to the listener.
 */
package com.minenia.fasttvfree.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minenia.fasttvfree.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public interface OnClickListener {
        void onCategoryClick(String category);
    }

    private List<String> categories;
    private OnClickListener onClick;
    /**
     * -1 means nothing is selected yet. No bound position equals it, so every row starts
     * unselected until the first click.
     */
    private int selectedPosition = -1;

    public CategoryAdapter(List<String> categories, OnClickListener onClick) {
        this.categories = categories;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_claro, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        String category = categories.get(position);
        holder.name.setText(category);

        // Marca como selecionada a categoria escolhida
        holder.itemView.setSelected(position == selectedPosition);

        // The lambda captures the position at bind time. Each bind replaces the listener, so a
        // recycled row always reports its current item.
        holder.itemView.setOnClickListener(v -> {
            // The old position is kept so that row is rebound and loses its selected state. For
            // example, clicking row 3 after row 1 rebinds rows 1 and 3.
            int previousPosition = selectedPosition;
            selectedPosition = position;

            // Atualiza apenas os itens alterados
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);

            // The listener runs after the selection change and gets the category text.
            onClick.onCategoryClick(category);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.categoryName);
        }
    }
}
