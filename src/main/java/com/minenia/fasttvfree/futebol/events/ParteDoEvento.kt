package com.minenia.fasttvfree.futebol.events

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
