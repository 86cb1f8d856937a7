/*
 * Inflates one filmes_category_item row per Category and shows its name. Clicking a row passes
 * that Category to the callback supplied by the owner, and updateList replaces the list and
 * redraws every row.
 */
package com.minenia.fasttvfree.filmes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R

class FilmesCategoryAdapter(
    private var categories: List<Category>,
    private val onCategoryClick: (Category) -> Unit
) : RecyclerView.Adapter<FilmesCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filmes_category_item, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(category)

        // The listener is set on each bind because rows are recycled, so it must capture the
        // category now at this position.
        holder.itemView.setOnClickListener {
            onCategoryClick(category)
        }
    }

    override fun getItemCount(): Int = categories.size

    fun updateList(newCategories: List<Category>) {
        this.categories = newCategories
        // Rebinds every row, since no finer change information is tracked.
        notifyDataSetChanged()
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val categoryName: TextView = itemView.findViewById(R.id.categoryName)

        fun bind(category: Category) {
            categoryName.text = category.name
        }
    }
}
