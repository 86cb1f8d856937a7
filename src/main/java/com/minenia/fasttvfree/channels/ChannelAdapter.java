/*
 * Binds Channel objects to rows that show a Glide-loaded logo and the channel name. Rows report
 * two kinds of events back to the owner. On focus the adapter passes the whole Channel, and on
 * click it passes only the channel id. Focus also drives a 150 ms scale animation that grows the
 * focused row to 115% and shrinks it back when focus leaves, which makes D-pad movement visible.
 */
package com.minenia.fasttvfree.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minenia.fasttvfree.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {

    public interface OnChannelFocusListener {
        void onFocus(Channel channel);
    }

    public interface OnChannelClickListener {
        void onClick(String channelId);
    }

    private List<Channel> channels;
    private OnChannelFocusListener onChannelFocus;
    private OnChannelClickListener onChannelClick;

    public ChannelAdapter(List<Channel> channels, OnChannelFocusListener onChannelFocus, OnChannelClickListener onChannelClick) {
        this.channels = channels;
        this.onChannelFocus = onChannelFocus;
        this.onChannelClick = onChannelClick;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_claro, parent, false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        Channel channel = channels.get(position);


        // Glide loads the logo asynchronously, scales it to 100x100 pixels and puts it into the
        // holder's ImageView. A recycled holder gets a new load for its new channel.
        Glide.with(holder.itemView.getContext())
                .load(channel.getMondrianLogo())
                .override(100, 100)
                .into(holder.mondrianLogo);
        holder.name.setText(channel.getChannel());

        // Only the id goes to the click listener, so the owner must look the channel up again by
        // id.
        holder.itemView.setOnClickListener(v -> onChannelClick.onClick(channel.getId()));

        // Both listeners are replaced on every bind, so a recycled view always refers to the
        // channel at its current position.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onChannelFocus.onFocus(channel);
                v.animate().scaleX(1.15f).scaleY(1.15f).setDuration(150).start();
            } else {
                // Scaling back to 1.0 over the same 150 ms undoes the 1.15 growth applied on focus
                // gain.
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start();
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        ImageView mondrianLogo;
        TextView name;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            mondrianLogo = itemView.findViewById(R.id.channelLogo);
            name = itemView.findViewById(R.id.channelName);
        }
    }
}
