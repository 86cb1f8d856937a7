/*
 * Turns a fixed MenuItem list into an endlessly repeating menu. The adapter reports Int.MAX_VALUE
 * rows and maps each position back onto the list. Each row shows either its icon or, only for the
 * FUTEBOL entry, its text. It passes clicks to onItemClick and grows while focused.
 */
package com.minenia.fasttvfree.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R

class MenuNewAdapter(
    private val items: List<MenuItem>,
    private val onItemClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<MenuNewAdapter.MenuViewHolder>() {

    inner class MenuViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.menuIcon)
        val label: TextView = view.findViewById(R.id.menuLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_new, parent, false)
        return MenuViewHolder(view)
    }

    /**
     * Int.MAX_VALUE is reported so that scrolling never reaches an end.
     */
    override fun getItemCount() = Int.MAX_VALUE // infinito

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // For example, with 5 items, position 12 maps to items[2]. Items must be non-empty,
        // because the remainder by zero throws ArithmeticException.
        val realPosition = position % items.size // loop infinito visual
        val item = items[realPosition]

        holder.label.text = item.title

        // Both visibilities are set on every bind, since a recycled holder would otherwise keep
        // the previous row's state. The title match is exact and case-sensitive.
        if (item.title == "FUTEBOL") {
            holder.icon.visibility = View.GONE
            holder.label.visibility = View.VISIBLE
        } else {
            holder.icon.setImageResource(item.iconResId)
            holder.icon.visibility = View.VISIBLE
            holder.label.visibility = View.GONE
        }

        holder.view.setOnClickListener {
            onItemClick(item)
        }

        // On focus the row animates to 1.2x scale over 150 ms, and it returns to 1x when focus
        // leaves.
        holder.view.setOnFocusChangeListener { view, hasFocus ->
            view.animate()
                .scaleX(if (hasFocus) 1.2f else 1f)
                .scaleY(if (hasFocus) 1.2f else 1f)
                .setDuration(150)
                .start()
        }
    }
}
