/*
 * Runs the channel guide and player screen. A native method returns a JSON channel list, which is
 * grouped by type; one horizontal list shows the groups and a second shows the chosen group's
 * channels. Focusing a channel fills the banner and program details, and clicking one asks the
 * TVBus core to start that id. The core answers through TVListener callbacks, routed through
 * parseCallbackInfo: onPrepared stores the stream URL that startPlayback gives to ExoPlayer,
 * onInfo feeds buffer stats to checkPlayer, and onStop shows error popups. Pause, resume and
 * destroy all stop playback, and the first rendered frame hides the overlay.
 */
package com.minenia.fasttvfree.channels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minenia.fasttvfree.R;
import com.bumptech.glide.Glide;
import com.tvbus.engine.TVCore;
import com.tvbus.engine.TVListener;
import com.tvbus.engine.TVService;
import com.zhy.autolayout.AutoLayoutActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelsActivity extends AutoLayoutActivity {

    /**
     * Implemented in the native library loaded in the static block. onCreate parses the returned
     * string as a JSON array of channel objects.
     */
    public native String getIptv();

    /**
     * Because the field is static, all instances of this activity share one core reference. It is
     * set in startTVBusService.
     */
    private static TVCore mTVCore;
    private ExoPlayer player;
    private static final String TAG = "ChannelsActivity";
    private static String playbackUrl;
    private static final long MP_START_CHECK_INTERVAL = 10000000000L;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    static {
        System.loadLibrary("minenia");
        mTVCore = null;
    }

    private TextView mStatusView;
    private ImageView bannerImage;
    private View infoLayout;
    private TextView programTitle;
    private TextView programDescription;
    private TextView programTime;
    private ProgressBar progressBar;
    private RecyclerView recyclerCategories;
    private RecyclerView recyclerChannels;
    private PlayerView playerView;
    private View background;
    /**
     * Set to false when the first frame renders, and flipped by each tap on the player view.
     */
    private boolean isOverlayVisible = true;
    /**
     * Index within the current channel adapter of the last clicked channel, or -1 before any
     * click. The playerView click handler uses it to put focus back when the overlay reappears.
     */
    private int lastFocusedChannelPosition = -1;
    /**
     * Channels keyed by their type field. Each list keeps the order of the JSON array.
     */
    private Map<String, List<Channel>> grouped;

    /**
     * Holds the latest hls_last_conn value from onInfo. checkPlayer tests it together with
     * mBuffer.
     */
    private int mTmPlayerConn;
    private int mBuffer;
    /**
     * System.nanoTime value after which checkPlayer may restart an idle player. It is
     * Long.MAX_VALUE while a channel starts and is set again on the first rendered frame.
     */
    private long mMPCheckTime = 0;
    private List<String> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channels_iptv);

        background = findViewById(R.id.background);
        infoLayout = findViewById(R.id.infoLayout);

        recyclerCategories = findViewById(R.id.recyclerCCategories);
        recyclerChannels = findViewById(R.id.recyclerChannels);
        bannerImage = findViewById(R.id.bannerImage);
        programDescription = findViewById(R.id.programDescription);
        programTitle = findViewById(R.id.programTitle);
        programTime = findViewById(R.id.programTime);
        progressBar = findViewById(R.id.progressBar);
        playerView = findViewById(R.id.playerView);

        recyclerCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerChannels.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Parse IPTV
        try {
            // Any JSON error, including one missing key in a single object, jumps to the catch. No
            // adapters are set in that case, so both lists stay empty.
            JSONArray jsonArray = new JSONArray(getIptv());
            List<Channel> allChannels = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Channel channel = new Channel(
                        obj.getString("id"),
                        obj.getString("channel"),
                        obj.getString("description"),
                        obj.getString("mondrianLogo"),
                        obj.getString("type"),
                        obj.getLong("endTime"),
                        obj.getInt("episodeNumber"),
                        obj.getString("formattedTime"),
                        obj.getString("image"),
                        obj.getString("logo"),
                        obj.getInt("progress"),
                        obj.getInt("seasonNumber"),
                        obj.getLong("startTime"),
                        obj.getString("title")
                );
                allChannels.add(channel);
            }

            // Each new type creates its list on first sight. For example, types A, B, A give A
            // with the first and third channels and B with the second.
            grouped = new HashMap<>();
            for (Channel ch : allChannels) {
                if (!grouped.containsKey(ch.getType())) grouped.put(ch.getType(), new ArrayList<>());
                grouped.get(ch.getType()).add(ch);
            }

            // HashMap key order is not insertion order, so the category order does not follow the
            // JSON.
            categoryList = new ArrayList<>(grouped.keySet());
            CategoryAdapter categoryAdapter = new CategoryAdapter(categoryList, this::updateChannelList);
            recyclerCategories.setAdapter(categoryAdapter);

            // Shows the first category's channels without a click. The category adapter's
            // selection stays -1, so no category row is highlighted yet.
            if (!categoryList.isEmpty()) updateChannelList(categoryList.get(0));

        } catch (Exception e) {
            Log.e(TAG, "Erro ao carregar canais", e);
        }

        // Fullscreen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().getInsetsController().hide(WindowInsets.Type.systemBars());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // WakeLock
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ChannelsActivity::WakeLockTag");
        // The timeout caps the wake lock at 36,000,000 ms. onDestroy releases it earlier if it is
        // still held.
        wakeLock.acquire(10 * 60 * 60 * 1000L /*10 hours*/);

        // Tapping the video shows or hides all five overlay views together.
        playerView.setOnClickListener(v -> {
            isOverlayVisible = !isOverlayVisible;
            int visibility = isOverlayVisible ? View.VISIBLE : View.GONE;
            bannerImage.setVisibility(visibility);
            infoLayout.setVisibility(visibility);
            recyclerCategories.setVisibility(visibility);
            recyclerChannels.setVisibility(visibility);
            background.setVisibility(visibility);

            if (isOverlayVisible && lastFocusedChannelPosition != -1) {
                // Posted so the scroll and holder lookup run after the lists become visible. If
                // the row is not bound yet, the holder is null and focus is not moved.
                recyclerChannels.post(() -> {
                    recyclerChannels.scrollToPosition(lastFocusedChannelPosition);
                    RecyclerView.ViewHolder viewHolder = recyclerChannels.findViewHolderForAdapterPosition(lastFocusedChannelPosition);
                    if (viewHolder != null) {
                        viewHolder.itemView.requestFocus();
                    }
                });
            }
        });

        mStatusView = findViewById(R.id.text_status);
        // The player must exist before the core starts, because core callbacks reach startPlayback
        // and checkPlayer, which use it.
        initExoPlayer();
        startTVBusService();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both the player and the core before the player is released.
        stoPlayback();
        player.release();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback does not continue on return. The user must click a channel again.
        stoPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stoPlayback();
    }

    private void updateChannelDetails(Channel channel) {
        Log.e("ChannelsActivity", "updateChannelDetails() -> " + channel.getChannel() + " | " + channel.getTitle());
        Glide.with(this)
                .load(channel.getImage())
                .into(bannerImage);

        programTitle.setText(channel.getTitle());
        programDescription.setText(channel.getDescription());
        // The times are multiplied by 1000, so they are read as seconds. For example, 3600 becomes
        // 3,600,000 ms and is formatted in the device time zone.
        programTime.setText(formatTime(channel.getStartTime() * 1000) + " às " + formatTime(channel.getEndTime() * 1000));
        progressBar.setProgress(channel.getProgress());

    }

    private void updateChannelList(String groupName) {
        // getOrDefault needs API 24, and the second branch gives the same result on older devices.
        // An unknown group yields an empty channel row.
        List<Channel> filtered = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? grouped.getOrDefault(groupName, new ArrayList<>())
                : grouped.containsKey(groupName) ? grouped.get(groupName) : new ArrayList<>();
        // Each category change creates a new ChannelAdapter over the filtered list, and the click
        // lambda searches that same list.
        recyclerChannels.setAdapter(new ChannelAdapter(filtered, this::updateChannelDetails, channelId -> {
            // Atualiza a última posição focada
            for (int i = 0; i < filtered.size(); i++) {
                if (filtered.get(i).getId().equals(channelId)) {
                    lastFocusedChannelPosition = i;
                    break;
                }
            }
            playChannelById(channelId);
        }));
    }

    private void playChannelById(String id) {
        // Searches every group, so the id is found whichever category is shown. An unknown id
        // starts nothing.
        for (List<Channel> list : grouped.values()) {
            for (Channel ch : list) {
                if (ch.getId().equals(id)) {
                    Log.e(TAG, "Reproduzindo canal: " + ch.getChannel()+ ch.getId());
                    stoPlayback();
                    // Long.MAX_VALUE keeps checkPlayer from restarting the player until
                    // onRenderedFirstFrame sets a real time.
                    mMPCheckTime = Long.MAX_VALUE;
                    // Both fields start at 30, so checkPlayer's stop rule, which needs mBuffer
                    // above 50, cannot fire before the first onInfo.
                    mBuffer = 30000 / 1000;
                    mTmPlayerConn = 30000 / 1000;
                    mTVCore.start(id);
                    return;
                }
            }
        }
    }

    /**
     * Returns false only when infoJson is not valid JSON, or when onPrepared has no http value.
     * Only the onPrepared callback uses the result, to decide whether to call startPlayback.
     */
    private boolean parseCallbackInfo(String func, String infoJson) {
        JSONObject info = null;
        try {
            info = new JSONObject(infoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (info == null)
            return false;

        String statInfo = null;
        switch (func) {
            case "onInited":
                // A missing tvcore key defaults to 1 and is reported as an error; only 0 counts as
                // ready.
                int ret = info.optInt("tvcore", 1);
                if (ret == 0) {
                    statInfo = "Pronto!";
                } else {
                    statInfo = "Error!";
                }
                break;
            case "onPrepared":
                // Without an http key this returns false, so onPrepared skips startPlayback and
                // playbackUrl keeps its old value.
                String url = info.optString("http", null);
                if (url == null) {
                    return false;
                }
                playbackUrl = url;
                break;

            case "onInfo":
                mTmPlayerConn = info.optInt("hls_last_conn", 0);
                mBuffer = info.optInt("buffer", 0);
                // The status text is the buffer value, two spaces, then download_rate times 8 over
                // 10000 in integer math with a K suffix. For example, a rate of 250000 shows as
                // 200K.
                statInfo = mBuffer + "  " + info.optInt("download_rate", 0) * 8 / 10000 + "K";
                break;

            case "onStop":
                // A missing errno defaults to 1, which updates the status without a popup. Only
                // -104, -105 and -210 open a popup.
                int errno = info.optInt("errno", 1);
                statInfo = "stop: " + errno;

                if (errno == -104) {
                    mostrarPopupErro("Canal Offline", "Estamos trabalhando para resolver o problema.");
                } else if (errno == -105) {
                    mostrarPopupErro("Usuário Desconectado", "Reinicie o aplicativo.");
                } else if (errno == -210) {
                    mostrarPopupErro("Acesso Simultaneo", "Limite de conexoes excedidos.");
                }
                break;
        }
        // onStart, onQuit and onPrepared leave statInfo null, so the status text stays as it was.
        if (statInfo != null) {
            updateStatusView(statInfo);
        }

        return true;
    }

    private void updateStatusView(String fStatus) {
        // This is called from the TVListener callbacks, so the text change is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatusView.setText(fStatus);
            }
        });
    }

    private void startTVBusService() {

        // The core's broker, auth URL, user, password and domain suffix come from LoginPrefs. Any
        // missing value is passed as an empty string.
        SharedPreferences prefs = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        String url_sdk = prefs.getString("auth_url_sdk", "");
        String user = prefs.getString("user_name", "");
        String pass = prefs.getString("password", "");
        String broke = prefs.getString("mk_broker", "");
        String domain = prefs.getString("domain_suffix", "");

        mTVCore = TVCore.getInstance();
        TVCore.diagnose();
        mTVCore.setMKBroker(broke);
        mTVCore.setAuthUrl(url_sdk);
        mTVCore.setUsername(user);
        mTVCore.setPassword(pass);
        mTVCore.setDomainSuffix(domain);

        // Every callback passes its JSON to parseCallbackInfo under its own name. onInfo also runs
        // checkPlayer, and onPrepared starts playback only when a URL was stored.
        mTVCore.setTVListener(new TVListener() {

            @Override
            public void onInited(String info) {
                parseCallbackInfo("onInited", info);
            }

            @Override
            public void onStart(String info) {
                parseCallbackInfo("onStart", info);
            }

            @Override
            public void onInfo(String info) {
                parseCallbackInfo("onInfo", info);
                checkPlayer();
            }

            @Override
            public void onPrepared(String info) {
                if (parseCallbackInfo("onPrepared", info)) {
                    startPlayback();
                }
            }

            @Override
            public void onStop(String info) {
                parseCallbackInfo("onStop", info);
            }

            @Override
            public void onQuit(String info) {
                parseCallbackInfo("onQuit", info);
            }
        });

        // The service starts only after the core is configured and its listener is set.
        Intent intent = new Intent(this, TVService.class);
        startService(intent);
    }

    private void stoPlayback() {
        // Player access is posted to the UI thread, and both the player and the core are
        // null-checked before they are stopped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (player != null)
                    player.stop();
                if (mTVCore != null)
                    mTVCore.stop();
            }
        });
    }

    private void startPlayback() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses a progressive source with only the TS extractor, so the URL is read as one
                // MPEG-TS stream. playbackUrl must already have been set by onPrepared.
                DefaultDataSourceFactory
                        dataSourceFactory = new DefaultDataSourceFactory(ChannelsActivity.this, "TVBUS");
                ProgressiveMediaSource mediaSource =
                        new ProgressiveMediaSource.Factory(dataSourceFactory, TsExtractor.FACTORY)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(playbackUrl)));
                player.prepare(mediaSource);
                player.setPlayWhenReady(true);
            }
        });
    }

    private void checkPlayer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops the player (the core keeps the stream) when the core's last connection
                // value is above 15 and the buffer above 50, using the values from the latest onInfo.
                if (mTmPlayerConn > 15 && mBuffer > 50) {
                    player.stop();
                }
                // This check passes only after the first frame has set mMPCheckTime; while a
                // channel starts the value is Long.MAX_VALUE and nanoTime never exceeds it. An
                // idle or ended player is then prepared again from the stored URL.
                if (System.nanoTime() > mMPCheckTime) {
                    int state = player.getPlaybackState();

                    if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
                        startPlayback();
                    }
                }
            }
        });
    }

    private void initExoPlayer() {

        // The player view shows no controller and takes focus, so remote input starts on the
        // video.
        PlayerView playerView = findViewById(R.id.playerView);
        playerView.requestFocus();
        playerView.setControllerAutoShow(false);
        playerView.setUseController(false);
        playerView.setKeepScreenOn(true);
        playerView.setFocusable(true);

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        // Buffer durations are 2000 ms minimum, 15000 ms maximum, 1500 ms before playback starts
        // and 0 ms before playback resumes after a rebuffer.
        loadControlBuilder.setBufferDurationsMs(2000,
                15000,
                1500,
                0);
        DefaultLoadControl loadControl = loadControlBuilder.build();

        player = new SimpleExoPlayer.Builder(this)
                .setLoadControl(loadControl)
                .build();

        player.addListener(new Player.Listener() {

            @Override
            public void onRenderedFirstFrame() {
                // Records the first-frame time, which enables checkPlayer's restart test, then
                // hides the overlay the same way a tap on the player would.
                mMPCheckTime = System.nanoTime();

                // Oculta tudo
                bannerImage.setVisibility(View.GONE);
                infoLayout.setVisibility(View.GONE);
                recyclerCategories.setVisibility(View.GONE);
                recyclerChannels.setVisibility(View.GONE);
                background.setVisibility(View.GONE);
                isOverlayVisible = false;

            }
        });

        playerView.setPlayer(player);
    }

    /**
     * Adds the dialog layout on top of the activity's content view. Each call adds another copy,
     * and each close button removes only its own view.
     */
    private void mostrarPopupErro(String titulo, String mensagem) {
        runOnUiThread(() -> {
            ViewGroup rootView = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_attention, rootView, false);

            TextView tituloView = dialogView.findViewById(R.id.tituloPopup);
            TextView mensagemView = dialogView.findViewById(R.id.mensagemPopup);
            Button btnFechar = dialogView.findViewById(R.id.botaoFechar);

            tituloView.setText(titulo);
            mensagemView.setText(mensagem);

            btnFechar.setOnClickListener(v -> rootView.removeView(dialogView));

            rootView.addView(dialogView);
            // Focus moves to the close button so the popup can be dismissed with a remote.
            btnFechar.requestFocus();
        });
    }

    private String formatTime(long millis) {
        // A new formatter is made on each call; the pattern gives 24-hour time such as 14:05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(new Date(millis));
    }

}
