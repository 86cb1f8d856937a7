/*
 * Binds a fixed list of category names to item_category_claro rows and passes the clicked name to
 * the caller's onClick.
 */
package com.minenia.fasttvfree.plutotv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R

/**
 * Pluto TV category names; a click reports the category.
 */
class CategoryAdapter(
    private val categories: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.categoryName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_claro, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.name.text = category
        // The listener is set again on every bind, because a recycled row would otherwise report
        // the category it showed before.
        holder.itemView.setOnClickListener { onClick(category) }
    }

    /**
     * No method replaces the list, so showing new categories needs a new adapter.
     */
    override fun getItemCount() = categories.size
}
