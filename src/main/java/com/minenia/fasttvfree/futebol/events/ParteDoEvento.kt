package com.minenia.fasttvfree.futebol.events

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * One of the match's tables from the sports API (statistics, lineups, incidents, odds...), read on
 * the caller's IO thread; null when the API has none for the event.
 */
fun buscarParteDoEvento(eventId: Int, parte: String): JSONObject? {
    val request = Request.Builder()
        .url("https://www.sofascore.com/api/v1/event/$eventId/$parte")
        .header("User-Agent", "Mozilla/5.0")
        .build()
    OkHttpClient().newCall(request).execute().use { response ->
        val corpo = response.body?.string()
        return if (response.isSuccessful && !corpo.isNullOrEmpty()) JSONObject(corpo) else null
    }
}

/**
 * A match tab: reads the table parte of the fragment's eventId off the main thread and shows in
 * lista the adapter that mostrar makes of it; a table that is missing or does not read leaves the
 * tab empty.
 */
fun Fragment.mostrarParteDoEvento(parte: String, lista: RecyclerView, mostrar: (JSONObject) -> RecyclerView.Adapter<*>?) {
    val eventId = requireArguments().getInt("eventId")
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val adapter = buscarParteDoEvento(eventId, parte)?.let(mostrar) ?: return@launch
            withContext(Dispatchers.Main) {
                lista.layoutManager = LinearLayoutManager(lista.context)
                lista.adapter = adapter
            }
        } catch (e: Exception) {
            Log.e("EVENTO", "❌ Erro em $parte: ${e.localizedMessage}")
        }
    }
}
