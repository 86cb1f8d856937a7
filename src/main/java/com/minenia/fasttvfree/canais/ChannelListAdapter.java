package com.minenia.fasttvfree.canais;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minenia.fasttvfree.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Adapter for channel rows. channelList is what gets displayed; allChannels is only searched to
 * resolve channels that share another channel's guide.
 */
public class ChannelListAdapter extends BaseAdapter  {

    private Context context;
    private List<Channel> allChannels;
    private List<Channel> channelList;
    private OnChannelFocusListener focusListener;
    private OnChannelClickListener clickListener;
    private static final String SHARED_PREFS = "app_prefs";
    private static final String TIMESTAMP_KEY = "timestamp";

    public interface OnChannelClickListener {
        void onChannelClick(Channel channel);
    }

    public interface OnChannelFocusListener {
        void onChannelFocused(Channel channel);
    }

    public ChannelListAdapter(Context context, List<Channel> channelList, List<Channel> allChannels, OnChannelFocusListener focusListener, OnChannelClickListener clickListener) {
        this.context = context;
        this.channelList = channelList;
        // A null allChannels becomes an empty list so the guide lookup in getCurrentProgram can
        // always iterate it.
        this.allChannels = allChannels != null ? allChannels : new ArrayList<>();
        this.focusListener = focusListener;
        this.clickListener = clickListener;
    }

    /**
     * Swaps the displayed list by reference without copying. allChannels is left alone, so shared
     * guides still resolve against the full set.
     */
    public void updateList(List<Channel> newList) {
        channelList = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public Object getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder {
        TextView tvChannelName;
        TextView tvCurrentEpg;
        ImageView ivChannelIcon;
        ImageView ivFav;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflates and caches child views only for a fresh row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false);
            holder = new ViewHolder();
            holder.tvChannelName = convertView.findViewById(R.id.tv_channel_name);
            holder.tvCurrentEpg = convertView.findViewById(R.id.mTvCurrentEpg);
            holder.ivFav = convertView.findViewById(R.id.mIvFav);
            holder.ivChannelIcon = convertView.findViewById(R.id.mIvChannelIcon);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Channel channel = channelList.get(position);
        // Paid channels get a marker prefix before the name.
        String channelNameText = (channel.isPaid() ? "\ud83d\udcb2" : "")
                + channel.getName();

        holder.tvChannelName.setText(channelNameText);

        String currentProgram = getCurrentProgram(channel);
        // An empty result means no program covers the current timestamp, so placeholder text is
        // shown instead.
        holder.tvCurrentEpg.setText(currentProgram.isEmpty() ? "Sem programa\u00e7\u00e3o" : currentProgram);
        holder.ivFav.setVisibility(isChannelFavorited(channel) ? View.VISIBLE : View.GONE);

        // The icon is set on every bind, including the fallback, so a recycled row does not keep
        // the previous channel's logo.
        if (channel.getBig() != null && !channel.getBig().isEmpty()) {
            Picasso.get()
                    .load(channel.getBig())
                    .placeholder(R.mipmap.icon_app)
                    .into(holder.ivChannelIcon);
        } else {
            holder.ivChannelIcon.setImageResource(R.mipmap.icon_app);
        }
        convertView.setFocusable(false);
        convertView.setFocusableInTouchMode(false);

        // Listeners are rebound on every call so a recycled row reports the channel it currently
        // shows.
        convertView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onChannelClick(channel);
            }
        });

        convertView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && focusListener != null) {
                focusListener.onChannelFocused(channel);
            }
        });

        return convertView;
    }


    /**
     * Reads the favorites JSON on each call. A missing key gives "[]", which is an empty list, and
     * matching is by chid only.
     */
    private boolean isChannelFavorited(Channel channel) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("channelsfavorites", Context.MODE_PRIVATE);
        String jsonFavorites = sharedPreferences.getString("favorite_channels", "[]");
        Type type = new TypeToken<List<Channel>>() {}.getType();
        List<Channel> favoriteChannels = new Gson().fromJson(jsonFavorites, type);
        for (Channel favChannel : favoriteChannels) {
            if (favChannel.getChid() == channel.getChid()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the name of the first program whose start to end range includes the saved timestamp,
     * with both ends inclusive. It returns an empty string if none matches.
     */
    private String getCurrentProgram(Channel channel) {
        long timestamp = getSavedTimestamp();
        List<EPGProgram> epgList = channel.getEpg();
        // If the guide channel is not found in allChannels, the channel's own epg is kept.
        if (channel.getEpgSameAs() != 0) {
            for (Channel ch : allChannels) {
                if (ch.getChid() == channel.getEpgSameAs()) {
                    epgList = ch.getEpg();
                    break;
                }
            }
        }

        if (epgList != null && !epgList.isEmpty()) {
            for (EPGProgram program : epgList) {
                long start = parseTimestamp(program.getTime());
                long end = parseTimestamp(program.getEndTime());
                if (timestamp >= start && timestamp <= end) {
                    return program.getName();
                }
            }
        }
        return "";
    }

    /**
     * Seconds since the epoch. A stored value takes precedence over the device clock; otherwise
     * the current time is converted, for example 1700000000123 ms becomes 1700000000.
     */
    private long getSavedTimestamp() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(TIMESTAMP_KEY, System.currentTimeMillis() / 1000L);
    }

    /**
     * Returns seconds, or 0 when parsing fails. A start of 0 therefore matches any timestamp up to
     * the end time.
     */
    private long parseTimestamp(String timestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-03:00")); // Brasília, as the player's overlay reads it
            Date date = sdf.parse(timestamp);
            return date != null ? date.getTime() / 1000L : 0L;
        } catch (ParseException e) {
            return 0L;
        }
    }
}
