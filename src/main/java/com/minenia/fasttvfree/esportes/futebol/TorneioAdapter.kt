/*
 * Shows tournaments as RecyclerView rows, each with its name and a logo. Glide loads the logo from
 * an address built from the tournament id. Tapping a row hands the tournament at that position to
 * the caller's onClick callback.
 */
package com.minenia.fasttvfree.esportes.futebol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide

class TorneioAdapter(
    private val torneios: List<Torneio>,
    private val onClick: (Torneio) -> Unit
) : RecyclerView.Adapter<TorneioAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtNome: TextView = view.findViewById(R.id.txtTorneio)
        val imgLogo: ImageView = view.findViewById(R.id.imgLogoTorneio)

        init {
            view.setOnClickListener {
                // Reads the position when the click happens, so a recycled holder reports the
                // tournament it currently shows.
                val torneio = torneios[adapterPosition]
                onClick(torneio)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_torneio_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = torneios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val torneio = torneios[position]

        holder.txtNome.text = torneio.nome

        val logoUrl =
            "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"

        // Tying Glide to the image view makes the load follow that view's lifecycle. When a
        // recycled row is rebound, the new request replaces any pending one for the same view.
        Glide.with(holder.imgLogo)
            .load(logoUrl)
            .into(holder.imgLogo)
    }
}
