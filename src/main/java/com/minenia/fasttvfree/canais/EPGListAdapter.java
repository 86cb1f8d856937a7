package com.minenia.fasttvfree.canais;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minenia.fasttvfree.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

/**
 * Lists guide entries, each shown as a start date and time plus an end hour.
 */
public class EPGListAdapter extends BaseAdapter {

    private Context context;
    private List<EPGProgram> epgList;

    /**
     * The list given here is shown unfiltered; only updateList drops programs that have already
     * ended.
     */
    public EPGListAdapter(Context context, List<EPGProgram> epgList) {
        this.context = context;
        this.epgList = epgList;
    }

    /**
     * Keeps only programs whose end is strictly after the current time in seconds. An unparsable
     * end parses to 0, so that program is dropped.
     */
    public void updateList(List<EPGProgram> newEpgList) {
        long currentTimestamp = System.currentTimeMillis() / 1000;
        // java.util.stream needs API 24, so the branches exist only for that reason and must apply
        // the same filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.epgList = newEpgList.stream()
                    .filter(program -> parseTimestamp(program.getEndTime()) > currentTimestamp)
                    .collect(Collectors.toList());
        } else {
            // Streams are unavailable here, so keep only programs that have not ended with a plain loop
            List<EPGProgram> filtered = new ArrayList<>();
            for (EPGProgram program : newEpgList) {
                if (parseTimestamp(program.getEndTime()) > currentTimestamp) {
                    filtered.add(program);
                }
            }
            this.epgList = filtered;
        }

        notifyDataSetChanged();
    }

    /**
     * Returns seconds since the epoch, or 0 on a null result or a parse error.
     */
    private long parseTimestamp(String dataHora) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-03:00")); // Brasília, as the player's overlay reads it
            Date data = sdf.parse(dataHora);
            return data != null ? data.getTime() / 1000 : 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int getCount() {
        return epgList.size();
    }

    @Override
    public Object getItem(int position) {
        return epgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only inflation is skipped for recycled rows; the text views are looked up again on every
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_epg, parent, false);
        }

        TextView tvEpgName = convertView.findViewById(R.id.tv_epg_name);
        TextView tvEpgTime = convertView.findViewById(R.id.tv_epg_time);

        EPGProgram program = epgList.get(position);
        tvEpgName.setText(program.getName());
        // A program from 20:00 to 21:30 renders as "dd/MM 20:00 As 21:30". The end shows only the
        // hour and minute, with no date.
        tvEpgTime.setText(formatDate(program.getTime()) + " As " + formatHour(program.getEndTime()));

        return convertView;
    }

    /**
     * Returns a fixed dash placeholder on failure so a bad time never blanks or breaks the row.
     */
    private String formatDate(String dataHora) {
        try {
            SimpleDateFormat sdfOriginal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            SimpleDateFormat sdfDesejado = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
            Date data = sdfOriginal.parse(dataHora);
            return data != null ? sdfDesejado.format(data) : "--/-- --:--";
        } catch (ParseException e) {
            e.printStackTrace();
            return "--/-- --:--";
        }
    }

    private String formatHour(String dataHora) {
        try {
            SimpleDateFormat sdfOriginal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            SimpleDateFormat sdfDesejado = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date data = sdfOriginal.parse(dataHora);
            return data != null ? sdfDesejado.format(data) : "--:--";
        } catch (ParseException e) {
            e.printStackTrace();
            return "--:--";
        }
    }
}
