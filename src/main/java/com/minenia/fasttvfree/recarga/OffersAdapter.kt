/*
 * Shows a fixed list of five plan lengths as price cards, filling each row from the offer at the
 * same index when one exists. From the parsed price, each card derives a per-day price, a
 * crossed-out higher reference price and a discount percentage. A hot badge marks one row picked
 * at random per adapter. Tapping a row reports the offer with the day count it was priced against.
 */
package com.minenia.fasttvfree.recarga

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import kotlin.random.Random

class OffersAdapter(
    private val offers: List<Offer>,
    private val onItemClick: (Offer, Int) -> Unit
) : RecyclerView.Adapter<OffersAdapter.OfferViewHolder>() {

    /**
     * Sets the row count instead of offers; each entry is the fallback day count for the row at
     * its index.
     */
    private val planDays = listOf(1, 30, 90, 180, 365)
    /**
     * Picked once per adapter instance, so the badge stays on the same row across rebinds and
     * scrolling.
     */
    private val hotItemIndex = Random.nextInt(planDays.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_package_purchase_listt, parent, false)
        return OfferViewHolder(view)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // Rows past the end of offers get null, and bind returns before setting any view.
        val offer = if (position < offers.size) offers[position] else null
        holder.bind(offer, planDays[position])
    }

    override fun getItemCount(): Int {
        return planDays.size
    }

    inner class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mTvPrice: TextView = view.findViewById(R.id.mTvPrice)
        private val mTvName: TextView = view.findViewById(R.id.mTvName)
        private val mTvPerDayPrice: TextView = view.findViewById(R.id.mTvPerDayPrice)
        private val mTvOriginalPrice: TextView = view.findViewById(R.id.mTvOriginalPrice)
        private val mTvCouponDiscount: TextView = view.findViewById(R.id.mTvCouponDiscount)
        private val mIvHot: ImageView = view.findViewById(R.id.mIvHot)

        fun bind(offer: Offer?, days: Int) {
            offer ?: return // Se a oferta for nula, não faz nada

            mTvPrice.text = offer.valor
            mTvName.text = offer.mensagem

            // Known labels, matched case-insensitively, override the positional day count; for
            // example, "Mensal" gives 30 whatever the row index.
            val planDays = when (offer.mensagem.lowercase()) {
                "diario" -> 1
                "mensal" -> 30
                "trimestral" -> 90
                "semestral" -> 180
                "vitalicio" -> 9999
                else -> days
            }

            // Turns text like "R$ 30,00" into 30.0; text that still fails to parse, such as one
            // with a thousands dot, clears the three derived fields below.
            val currentPackagePrice = offer.valor.replace("R$", "").replace(",", ".").trim().toFloatOrNull()

            if (currentPackagePrice != null) {
                if (planDays > 0) {
                    val perDayPrice = currentPackagePrice / planDays
                    mTvPerDayPrice.text = String.format("R$%.2f/dia", perDayPrice)
                } else {
                    mTvPerDayPrice.text = ""
                }

                // Calcula o preço original com base na mensagem
                val originalPrice = when (offer.mensagem.lowercase()) {
                    "diario" -> currentPackagePrice * 1.15f
                    "mensal" -> currentPackagePrice * 1.15f
                    "trimestral" -> currentPackagePrice * 1.2f
                    "semestral" -> currentPackagePrice * 1.18f
                    "vitalicio" -> currentPackagePrice * 1.5f
                    else -> currentPackagePrice // Caso padrão
                }

                mTvOriginalPrice.text = String.format("R$%.2f", originalPrice)
                mTvOriginalPrice.paintFlags = mTvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The result depends only on the multiplier: 30.00 "mensal" gives an original of
                // 34.50, so 100 - 86.96 = 13.04, shown as "-13%"; unknown labels show "-0%".
                val discountPercentage = 100 - ( (currentPackagePrice / originalPrice) * 100 )
                mTvCouponDiscount.text = String.format("-%.0f%%", discountPercentage)

            } else {
                mTvPerDayPrice.text = ""
                mTvOriginalPrice.text = ""
                mTvCouponDiscount.text = ""
            }

            mIvHot.visibility = if (adapterPosition == hotItemIndex) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // Reports the resolved day count, so "vitalicio" sends 9999 rather than the row's
                // list entry.
                onItemClick(offer, planDays)
            }
        }
    }
}
