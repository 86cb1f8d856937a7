/*
 * Shows each match of a list as a row with team names and logos, score, start date and a status
 * line, and opens the event detail screen when the row is tapped. onCreateViewHolder inflates the
 * row and looks up its views once per holder, and onBindViewHolder passes the event at that
 * position to bind. For a match in either half, bind starts a loop on the holder's own main-thread
 * handler that rewrites the status every second. onViewRecycled ends that loop through clearTimer,
 * and other statuses get a fixed Portuguese label.
 */
package com.minenia.fasttvfree.apifutebol

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.futebol.events.EventDetailActivity
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The list is only read, never changed, so new data needs a new adapter, which is what
 * FutebolActivity builds on each redraw.
 */
class EventAdapter(
    private val events: List<Event>, private val context: Context
) : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jogo_new, parent, false)
        // The holder keeps the adapter's context rather than parent.context, and the Glide loads
        // and the startActivity in the click handler both use it.
        return EventViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = events[position]
        holder.bind(event)
    }

    override fun getItemCount(): Int = events.size

    /**
     * Stops the row's one-second clock when its view is recycled, as every row is when the screen
     * empties the list at onDestroy. Otherwise a reused row would keep writing an earlier event's
     * elapsed time into eventStatus.
     */
    override fun onViewRecycled(holder: EventViewHolder) {
        super.onViewRecycled(holder)
        holder.clearTimer()
    }

    inner class EventViewHolder(view: View, private val context: Context) :
        RecyclerView.ViewHolder(view) {
        private val homeTeamName: TextView = view.findViewById(R.id.mTvTeam1)
        private val awayTeamName: TextView = view.findViewById(R.id.mTvTeam2)
        internal val eventStatus: TextView = view.findViewById(R.id.mTvFinished)
        private val homeTeamLogo: ImageView = view.findViewById(R.id.mIvTeam1)
        private val awayTeamLogo: ImageView = view.findViewById(R.id.mIvTeam2)
        private val scoreText: TextView = view.findViewById(R.id.mTvTimeOrScore)
        private val startDateText: TextView = view.findViewById(R.id.mTvMatchTime)
        private val vsImage: ImageView = view.findViewById(R.id.ivVs)
        /**
         * Each holder has its own handler on the main looper, so the clock runs on the UI thread
         * and may write eventStatus; clearTimer can only remove what was posted here.
         */
        internal val handler = Handler(Looper.getMainLooper())
        /**
         * The clock last started by bind; it stays null until a live match is bound to this
         * holder.
         */
        private var updateRunnable: Runnable? = null

        fun bind(event: Event) {
            homeTeamName.text = event.homeTeam.shortName
            awayTeamName.text = event.awayTeam.shortName
            scoreText.text = "${event.homeScore.current} - ${event.awayScore.current}"
            Glide.with(context).load(event.homeTeam.logo).into(homeTeamLogo)
            Glide.with(context).load(event.awayTeam.logo).into(awayTeamLogo)
            // For example, a startTimestamp of 90 seconds becomes 90000 ms.
            val date = Date(event.startTimestamp * 1000) // Multiplicando por 1000 converte de segundos para milissegundos
            // The date is formatted in the device's default locale and time zone, with a 24-hour
            // clock.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            val formattedDate = sdf.format(date)
            startDateText.text = formattedDate
            // Only these two exact English strings start the clock; any other description,
            // halftime included, gets a fixed label below.
            if (event.status.description == "1st half" || event.status.description == "2nd half") {
                updateRunnable = object : Runnable {
                    override fun run() {
                        val currentTimestamp = System.currentTimeMillis() / 1000
                        // The clock counts from statusTime.timestamp, not from kick-off. For
                        // example, now = 1000 s and status = 250 s gives 750 s, which is 12
                        // minutes and 30 seconds, shown as "12:30"; minutes have no upper cap, so
                        // 6000 s shows "100:00".
                        val elapsedTime = currentTimestamp - event.statusTime.timestamp
                        val minutes = (elapsedTime / 60).toInt()
                        val seconds = (elapsedTime % 60).toInt()
                        eventStatus.text = String.format("%02d:%02d", minutes, seconds)
                        // Posting itself again keeps the loop going until removeCallbacks is
                        // called with this same runnable.
                        handler.postDelayed(this, 1000) // Atualiza a cada segundo
                    }
                }
                // post, not postDelayed, so the first value appears at once rather than after a
                // second.
                handler.post(updateRunnable!!)
            } else {
                // Verifica a descrição do status e faz a tradução para o português
                val statusText = when (event.status.description) {
                    "Not started" -> "Em breve"
                    "Halftime" -> "Intervalo"
                    "Ended" -> "Encerrado"
                    "Postponed" -> "Adiado"
                    "Canceled" -> "Cancelado"
                    "AP" -> "Penaltis"
                    else -> event.status.description // Se não houver tradução, exibe a descrição original
                }
                eventStatus.text = statusText
            }
            // This tests the raw English description, not the label set above: a match not yet
            // started shows the vs image in place of the score.
            if (event.status.description == "Not started") {
                vsImage.visibility = View.VISIBLE
                scoreText.visibility = View.GONE
            } else {
                vsImage.visibility = View.GONE
                scoreText.visibility = View.VISIBLE
            }
                // The listener is set again on every bind, so a tap opens the event most recently
                // bound to this reused row.
                itemView.setOnClickListener {
                    val intent = Intent(context, EventDetailActivity::class.java)
                    intent.putExtra("eventId", event.id)
                    intent.putExtra("transmissao", event.transmissao)
                    context.startActivity(intent)
                }
        }

        /**
         * If no clock was ever started, the elvis return skips removeCallbacks.
         */
        fun clearTimer() {
            handler.removeCallbacks(updateRunnable ?: return)
        }
    }
}
