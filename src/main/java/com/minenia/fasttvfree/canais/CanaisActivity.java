/*
 * Full-screen TV player that loads a channel catalogue from a native method, lists categories,
 * channels and program guide, and plays a picked channel through the TVCore P2P engine into
 * ExoPlayer. Picking a channel stops current playback, records it in recents and passes its tvbus
 * address to the engine. The engine's onPrepared callback then supplies a local HTTP URL, which
 * startPlayback hands to ExoPlayer as an MPEG-TS stream. Regular onInfo callbacks update a status
 * line and run checkPlayer, which restarts an idle player. Favourites, recents and a server
 * timestamp refreshed every five minutes live in SharedPreferences and feed the guide overlay.
 */
package com.minenia.fasttvfree.canais;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.ui.PlayerView;

import com.minenia.fasttvfree.R;
import com.minenia.fasttvfree.recarga.RecargaActivity;
import com.minenia.fasttvfree.splash.SplashActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tvbus.engine.TVCore;
import com.tvbus.engine.TVListener;
import com.tvbus.engine.TVService;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the channel adapter's focus and click listener, so adapter callbacks and
 * the ListView listeners below reach the same onChannelClick and onChannelFocused code.
 */
public class CanaisActivity extends AutoLayoutActivity implements ChannelListAdapter.OnChannelFocusListener, ChannelListAdapter.OnChannelClickListener {

    /**
     * The partial wake lock is acquired with a timeout in onCreate and released in onDestroy only
     * if it is still held.
     */
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private ExoPlayer player;
    /**
     * Static, so it is shared by every instance of this activity; it stays null until
     * startTVBusService runs, which is why stoPlayback checks it.
     */
    private static TVCore mTVCore;
    /**
     * Set from the engine's onInfo fields hls_last_conn and buffer, and reset to 30 before each
     * start so checkPlayer's stall rule (conn > 15 and buffer > 50) cannot fire on values left
     * from the previous channel.
     */
    private int mBuffer, mTmPlayerConn;
    /**
     * The last HTTP URL the engine reported in onPrepared; startPlayback always plays whatever is
     * stored here.
     */
    private static String playbackUrl;
    private TextView mStatusView;
    private static final long MP_START_CHECK_INTERVAL = (long) (10 * 1e9);
    /**
     * Flattened channels of every loaded category, searched by chid when a channel borrows another
     * channel's guide through epgSameAs.
     */
    private List<Channel> allChannels = new ArrayList<>();

    private ListView categoryListView;
    private ListView channelListView;
    private AutoFrameLayout mFlChildContent;
    private AutoLinearLayout mLlTab;
    private ListView mLvEpg;
    /**
     * True while the category and channel panels are gone; onBackPressed flips between the two
     * states based on it.
     */
    private boolean isUIHidden = false;

    private List<Category> categoryList = new ArrayList<>();
    /**
     * The list shown in channelListView; the adapter holds the same instance, so abrirCategoria
     * refills it in place and the list listeners index into it by position.
     */
    private List<Channel> channelList = new ArrayList<>();
    private List<EPGProgram> epgList = new ArrayList<>();

    private CategoryListAdapter categoryAdapter;
    private ChannelListAdapter channelAdapter;
    private EPGListAdapter epgAdapter;

    /**
     * -1 means there is no selection to restore; otherwise toggleUIVisibility reselects this row
     * when the panels come back.
     */
    private int lastClickedPosition = -1;

    /**
     * Single-thread pool that refreshes the server timestamp; onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Preferences file and key holding the server timestamp in seconds, written by salvarTimestamp
     * and read by getSavedTimestamp.
     */
    private static final String SHARED_PREFS = "app_prefs";
    private static final String TIMESTAMP_KEY = "timestamp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2p);
        hideSystemUI(getWindow());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ChannelsActivity::WakeLockTag");
        // 10 * 60 * 60 * 1000 = 36,000,000 ms, so the lock lets itself go after ten hours even if
        // onDestroy never runs.
        wakeLock.acquire(10 * 60 * 60 * 1000L);

        TextView menu = findViewById(R.id.menu);
        mLlTab = findViewById(R.id.mLlTab);
        mFlChildContent = findViewById(R.id.mFlChildContent);
        categoryListView = findViewById(R.id.categoryListView);
        channelListView = findViewById(R.id.channelListView);
        mLvEpg = findViewById(R.id.mLvEpg);

        categoryAdapter = new CategoryListAdapter(this, categoryList);
        channelAdapter = new ChannelListAdapter(this, channelList, allChannels, this, CanaisActivity.this);
        epgAdapter = new EPGListAdapter(this, epgList);

        categoryListView.setAdapter(categoryAdapter);
        channelListView.setAdapter(channelAdapter);
        mLvEpg.setAdapter(epgAdapter);

        // Both listeners index channelList, so they always act on the channels shown at that
        // moment.
        categoryListView.setOnItemClickListener((parent, view, position, id) -> onCategoryClick(categoryList.get(position)));
        channelListView.setOnItemClickListener((parent, view, position, id) -> onChannelClick(channelList.get(position)));
        // Moving the D-pad highlight refreshes the guide list for the highlighted channel without
        // playing it.
        channelListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Channel channel = channelList.get(position);
                onChannelFocused(channel);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Returning true consumes the long press, so the item click listener does not also start
        // the channel.
        channelListView.setOnItemLongClickListener((parent, view, position, id) -> {
            onChannelFavorited(channelList.get(position));
            return true;
        });

        // Must run after the adapters are bound, because it opens the first category through
        // channelAdapter and epgAdapter.
        carregarDados();
        // Starts the timestamp refresh at once, with no initial delay, on the scheduler thread.
        iniciarAtualizacaoHorario();

        // Looked up before the engine starts, because engine callbacks write to it through
        // updateStatusView.
        mStatusView = findViewById(R.id.text_status);

        // The player is built before the engine service starts, because the onPrepared and onInfo
        // callbacks call methods on it.
        initExoPlayer();
        startTVBusService();

        categoryListView.requestFocus();

        // Any touch-down on the root shows the panels again; other touch actions are left
        // unhandled.
        findViewById(android.R.id.content).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toggleUIVisibility(true);
                return true;
            }
            return false;
        });

        // The menu button returns to SplashActivity and finishes this screen instead of stacking
        // on top of it.
        menu.setOnClickListener(v -> {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        });

        String address = getIntent().getStringExtra("address");

        // An optional "address" extra is played directly; the 500 ms delay places the start after
        // onResume, whose stoPlayback would otherwise stop the engine again.
        if (address != null && !address.isEmpty()) {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(() ->
                    reproduzirEnderecoDireto(address), 500);
        }
    }

    /**
     * Same start sequence as onChannelClick, but with no overlay, no recents entry and no paid
     * check; the address goes to the engine whatever its scheme.
     */
    private void reproduzirEnderecoDireto(String address) {
        stoPlayback();
        // Long.MAX_VALUE keeps checkPlayer's idle restart off until onRenderedFirstFrame sets a
        // real time.
        mMPCheckTime = Long.MAX_VALUE;
        mBuffer = 30;
        mTmPlayerConn = 30;

        mTVCore.start(address);
    }

    /**
     * Back only toggles the panels; super is never called, so Back never closes this activity.
     */
    @Override
    public void onBackPressed() {
        if (!isUIHidden) {
            toggleUIVisibility(false);
        } else {
            toggleUIVisibility(true); // Mostra a UI novamente
        }
    }

    //fechar o overlay e voltar pra lista de canais.

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Centre, Enter and Space always bring the panels back and are consumed; a channel overlay
        // still showing is removed, and its timer is cancelled so it does not run later against a
        // view that is already gone.
        if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER ||
                keyCode == android.view.KeyEvent.KEYCODE_ENTER ||
                keyCode == android.view.KeyEvent.KEYCODE_SPACE) {

            if (currentOverlayView != null) {
                ViewGroup rootView = findViewById(android.R.id.content);
                rootView.removeView(currentOverlayView);
                currentOverlayView = null;
                overlayHandler.removeCallbacks(overlayRunnable);
            }

            toggleUIVisibility(true);
            return true;
        }

        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void hideSystemUI(Window window) {
        // API 30 and newer hides the system bars through the insets controller; older releases use
        // the sticky-immersive visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars());
            }
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    /**
     * Maps one engine callback's JSON onto state and the status text; it returns false only for
     * malformed JSON or an onPrepared without an "http" field, and onPrepared's listener uses that
     * result to decide whether to start playback.
     */
    private boolean parseCallbackInfo(String callbackName, String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        String str = null;
        switch (callbackName) {
            case "onInited":
                // The fallback of 1 makes a missing "tvcore" field count as a failed start.
                if (jsonObject.optInt("tvcore", 1) == 0) {
                    str = "Pronto!";
                } else {
                    str = "Error!"; // Could not initialize the engine
                }
                break;
            case "onStart":
                // Notification of preparing for connection
                break;
            case "onPrepared":
                // Notification of having received viewing data
                String url = jsonObject.optString("http", null);
                // optString returns the null fallback when "http" is absent, so the previous
                // playbackUrl is kept and the caller skips startPlayback.
                if (url == null) {
                    return false;
                } else {
                    playbackUrl = url;
                }
                break;
            case "onInfo":
                // Play status and P2P download speed information sent back regularly
                mTmPlayerConn = jsonObject.optInt("hls_last_conn", 0);
                // Example: buffer 40 and download_rate 125000 give 125000 * 8 / 10000 = 100 in
                // integer math, so the status shows "40  100K".
                mBuffer = jsonObject.optInt("buffer", 0);
                int rxSpeed = jsonObject.optInt("download_rate", 0);
                str = mBuffer + "  " + (rxSpeed * 8) / 10000 + "K";
                break;
            case "onStop":
                // Notification that the connection has been terminated
                int errno = jsonObject.optInt("errno", 1);
                // The fallback of 1 makes a missing errno read "stop: 1" and show no popup.
                str = "stop: " + errno;

                // Exibir pop-ups para eventos específicos
                if (errno == -104) {
                    // Only these three errno values open a popup; any other value only changes the
                    // status line.
                    mostrarPopupErro("Canal Offline", "Estamos trabalhando para resolver o problema.");
                } else if (errno == -105) {
                    mostrarPopupErro("Usu\u00e1rio Desconectado", "Reinicie o aplicativo.");
                } else if (errno == -210) {
                    mostrarPopupErro("Acesso Simultaneo", "Limite de conexoes excedidos.");

                }
                break;
            case "onQut":
                // Engine exit notification
                break;
            default:
                break;
        }

        // Cases that leave str null (onStart, onPrepared, unmatched names) do not change the
        // status text.
        if (str != null) {
            updateStatusView(str);
        }
        return true;
    }

    private void updateStatusView(final String str) {
        // Posted to the UI thread, so it can be called from engine callbacks.
        runOnUiThread(new Runnable() {
            public void run() {
                mStatusView.setText(str);
            }
        });
    }

    private void startTVBusService() {
        // Engine credentials and endpoints come from LoginPrefs with empty-string fallbacks; the
        // singleton is fully configured and given its listener before TVService is started.
        SharedPreferences sharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        String authUrl = sharedPreferences.getString("auth_url_sdk", "");
        String user = sharedPreferences.getString("user_name", "");
        String passwd = sharedPreferences.getString("password", "");
        String mkServer = sharedPreferences.getString("mk_broker", "");
        String suffix = sharedPreferences.getString("domain_suffix", "");
        mTVCore = TVCore.getInstance();
        TVCore.diagnose();
        mTVCore.setMKBroker(mkServer);
        mTVCore.setAuthUrl(authUrl);
        mTVCore.setUsername(user); // set username
        mTVCore.setPassword(passwd); // set password
        mTVCore.setDomainSuffix(suffix);

        // Each callback goes through parseCallbackInfo; onInfo also runs the stall and idle check
        // on every report, and onPrepared starts playback only when parsing succeeded.
        mTVCore.setTVListener(new TVListener() {
            public void onInited(String jsonString) {
                parseCallbackInfo("onInited", jsonString);
            }

            public void onStart(String jsonString) {
                parseCallbackInfo("onStart", jsonString);
            }

            public void onInfo(String jsonString) {
                parseCallbackInfo("onInfo", jsonString);
                checkPlayer();
            }

            public void onStop(String jsonString) {
                parseCallbackInfo("onStop", jsonString);
            }

            public void onQuit(String jsonString) {
                parseCallbackInfo("onQuit", jsonString);
            }

            public void onPrepared(String jsonString) {
                if (parseCallbackInfo("onPrepared", jsonString)) {
                    startPlayback(); // Start playback upon successful callback parsing
                }
            }
        });
        Intent intent = new Intent(this, TVService.class); // TV service
        startService(intent);
    }

    /**
     * Stops both the player and the engine on the UI thread; every channel start calls it first,
     * so only one stream runs at a time.
     */
    private void stoPlayback() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (player != null) {
                    player.stop();
                }
                if (mTVCore != null) {
                    mTVCore.stop();
                }
            }
        });
    }

    /**
     * Builds a progressive MPEG-TS source for playbackUrl on the UI thread; prepare(MediaSource)
     * replaces whatever source the player had before.
     */
    private void startPlayback() {
        runOnUiThread(new Runnable() {
            public void run() {
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(CanaisActivity.this, "TVBUS");
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(playbackUrl));
                MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory,
                        TsExtractor.FACTORY)
                        .createMediaSource(mediaItem);
                player.prepare(mediaSource);
                player.setPlayWhenReady(true);
            }
        });
    }

    /**
     * A System.nanoTime threshold: Long.MAX_VALUE while a channel is starting, then the
     * first-frame time, so that any later onInfo may restart an idle player.
     */
    private long mMPCheckTime = 0;

    private void checkPlayer() {
        // Example: hls_last_conn 20 with buffer 60 stops the player; once the first frame has been
        // seen, the state check that follows finds it idle.
        runOnUiThread(() -> {
            // A stalled player is stopped; the core keeps the stream, and the idle check below
            // prepares the player again from it.
            if (mTmPlayerConn > 15 && mBuffer > 50) {
                player.stop();
            }
            long now = System.nanoTime();
            if (now > mMPCheckTime) {
                int state = player.getPlaybackState();
                if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
                    startPlayback();
                }
            }
        });
    }

    private void initExoPlayer() {
        PlayerView playerView = findViewById(R.id.playerView);
        playerView.requestFocus();
        playerView.setControllerAutoShow(false);
        playerView.setUseController(false);
        playerView.setKeepScreenOn(true);
        playerView.setFocusable(true);

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        // Playback starts after 1.5 s of buffer, buffering stays between 2 s and 15 s, and 0 ms is
        // needed to resume after a rebuffer.
        loadControlBuilder.setBufferDurationsMs(2000, 15000, 1500, 0);
        DefaultLoadControl loadControl = loadControlBuilder.build();

        // Cria o player
        player = new SimpleExoPlayer.Builder(this)
                .setLoadControl(loadControl)
                .build();

        // Adiciona um listener diretamente ao player para ouvir o evento
        player.addListener(new Player.Listener() {
            // Este método é chamado quando o player renderiza o primeiro frame do stream
            @Override
            public void onRenderedFirstFrame() {
                // Any later nanoTime exceeds this value, so from now on checkPlayer may restart
                // the player; the panels are hidden to show the video.
                mMPCheckTime = System.nanoTime();
                toggleUIVisibility(false); // Esconde a UI para mostrar o vídeo
            }
        });

        playerView.setPlayer(player);
    }

    @Override
    protected void onDestroy() {
        // Playback stops before the player is released; the scheduler is shut down so no refresh
        // runs after the activity is gone.
        super.onDestroy();
        stoPlayback();
        player.release();
        scheduler.shutdownNow();
        // isHeld is checked because the ten-hour timeout may already have released the lock.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        // Both resume and pause stop playback, so coming back to this screen shows no stream until
        // a channel is picked again or a delayed direct start runs.
        super.onResume();
        stoPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stoPlayback();
    }

    /**
     * Native method; buscarEAtualizarHora reads its result as JSON with a "timestamp" field.
     */
    public native String getHora();

    private void iniciarAtualizacaoHorario() {
        // Fixed-rate schedule: first run at once, then every five minutes, always off the UI
        // thread.
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(() -> {
            buscarEAtualizarHora();
        }, 0, 5, TimeUnit.MINUTES);
    }

    private void buscarEAtualizarHora() {
        // Any parse failure is swallowed and leaves the stored value unchanged, so
        // getSavedTimestamp keeps the last good value or falls back to the device clock.
        String timestampString = getHora();
        try {
            Gson gson = new Gson();
            JsonObject jsonResponse = gson.fromJson(timestampString, JsonObject.class);
            if (jsonResponse != null && jsonResponse.has("timestamp")) {
                long timestamp = jsonResponse.get("timestamp").getAsLong();
                salvarTimestamp(timestamp);
            }
        } catch (Exception e) {

        }
    }

    private void salvarTimestamp(long timestamp) {
        SharedPreferences prefs = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // apply() writes in the background, so a read right after this sees the new value from
        // memory.
        editor.putLong(TIMESTAMP_KEY, timestamp);
        editor.apply();
    }

    private void carregarDados() {
        // The native catalogue is parsed as a JSON array of categories; Favoritos (-1) and
        // Recentes (-2) placeholders with empty channel lists are put before the loaded ones.
        String jsonResponse = getMensagem();

        if (jsonResponse != null && !jsonResponse.isEmpty()) {
            try {
                Gson gson = new Gson();
                List<Category> categories = gson.fromJson(jsonResponse, new TypeToken<List<Category>>() {}.getType());
                categoryList.clear();

                Category menuInicial = new Category(0, "Menu Inicial", new ArrayList<>());
                Category favoritos = new Category(-1, "Favoritos", new ArrayList<>());
                Category recentes = new Category(-2, "Recentes", new ArrayList<>());

                categoryList.add(favoritos);
                categoryList.add(recentes);
                categoryList.addAll(categories);

                categoryAdapter.updateList(categoryList);

                allChannels.clear();
                // The placeholders add no channels, so allChannels holds exactly the catalogue's
                // channels, duplicates included.
                for(Category cat : categoryList) {
                    allChannels.addAll(cat.getChannels());
                }

                // Uses the loaded list, not categoryList, so a placeholder is never opened
                // automatically; going through onCategoryClick keeps the password dialog in force
                // for the first category too.
                if (!categories.isEmpty()) {
                    onCategoryClick(categories.get(0));
                }
                categoryListView.requestFocus();
            } catch (Exception e) {
                Toast.makeText(this, "Erro ao processar JSON", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Erro ao carregar dados", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCategoryClick(Category category) {
        // The name is lower-cased before the comparison, so any casing of "adultos" opens the
        // password dialog instead of the category.
        String categoryName = category.getCategoryName().toLowerCase();
        if (categoryName.equals("adultos")) {
            exibirPopupSenha(category);
        } else {
            abrirCategoria(category);
        }
    }

    /**
     * Four one-character fields are joined into one code; the dialog cannot be cancelled by Back,
     * a match opens the category, and a mismatch clears all fields and refocuses the first.
     */
    private void exibirPopupSenha(Category category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.password_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        EditText edtFirst = dialogView.findViewById(R.id.mEditFirst);
        EditText edtSecond = dialogView.findViewById(R.id.mEditSecond);
        EditText edtThird = dialogView.findViewById(R.id.mEditThird);
        EditText edtFourth = dialogView.findViewById(R.id.mEditFourth);
        Button btnConfirmar = dialogView.findViewById(R.id.mButtonTwoConfirm);
        Button btnCancelar = dialogView.findViewById(R.id.mButtonCancel);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        btnConfirmar.setOnClickListener(v -> {
            String senhaDigitada = edtFirst.getText().toString() +
                    edtSecond.getText().toString() +
                    edtThird.getText().toString() +
                    edtFourth.getText().toString();
            String senhaCorreta = "1234";
            if (senhaDigitada.equals(senhaCorreta)) {
                alertDialog.dismiss();
                abrirCategoria(category);
            } else {
                Toast.makeText(this, "Senha incorreta", Toast.LENGTH_SHORT).show();
                limparCampos(edtFirst, edtSecond, edtThird, edtFourth);
                edtFirst.requestFocus();
            }
        });

        btnCancelar.setOnClickListener(v -> {
            alertDialog.dismiss();
            categoryListView.requestFocus();
        });

        // Chains focus first to second, second to third and third to fourth, so the code can be
        // typed without moving between fields by hand.
        configurarAutoAvanco(edtFirst, edtSecond);
        configurarAutoAvanco(edtSecond, edtThird);
        configurarAutoAvanco(edtThird, edtFourth);
    }

    private void limparCampos(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setText("");
        }
    }

    private void configurarAutoAvanco(EditText atual, EditText proximo) {
        // Runs on every key event in the field; once it holds one character focus moves on, and
        // returning false still lets the key reach the field.
        atual.setOnKeyListener((v, keyCode, event) -> {
            if (atual.getText().length() == 1) {
                proximo.requestFocus();
            }
            return false;
        });
    }

    private void abrirCategoria(Category category) {
        // Favoritos and Recentes are recognised by name and read from preferences; any other
        // category shows its own channels.
        channelList.clear();

        if (category.getCategoryName().equalsIgnoreCase("Recentes")) {
            channelList.addAll(getRecentChannels());
        } else if (category.getCategoryName().equalsIgnoreCase("Favoritos")) {
            channelList.addAll(getFavoriteChannels());
        } else {
            channelList.addAll(category.getChannels());
        }

        channelAdapter.updateList(channelList);

        // The first channel's guide is loaded at once, and setSelection is posted so it runs after
        // the list has laid out the new rows.
        if (!channelList.isEmpty()) {
            onChannelFocused(channelList.get(0));
            channelListView.requestFocus();
            channelListView.post(() -> channelListView.setSelection(0));
        }
    }

    @Override
    public void onChannelClick(Channel channel) {

        // In touch mode the ListView has no selection and this returns -1, which disables the
        // selection restore in toggleUIVisibility.
        lastClickedPosition = channelListView.getSelectedItemPosition();

        toggleUIVisibility(false);

        // A paid channel needs "paid" set to true in LoginPrefs; without it playback stops, the
        // renewal popup opens, and the channel is not added to recents.
        if (channel.isPaid()) {
            SharedPreferences sharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
            boolean canTrackFullSessions = sharedPreferences.getBoolean("paid", false);
            if (!canTrackFullSessions) {
                stoPlayback();
                mostrarPopupRenovacao("Canal Pago", "Este canal est\u00e1 dispon\u00edvel apenas para contas vips.");
                return;
            }
        }

        String address = channel.getAddress();

        mostrarOverlayEstiloso(channel);

        stoPlayback();
        salvarCanalRecente(channel);

        // Same reset as reproduzirEnderecoDireto: the idle restart stays off and the stall rule
        // cannot fire until new onInfo values and a first frame arrive.
        mMPCheckTime = Long.MAX_VALUE;
        mBuffer = 30;
        mTmPlayerConn = 30;

        if (address.startsWith("tvbus://")) {
            mTVCore.start(address);
        } else if (address.startsWith("http://") || address.startsWith("https://")) {
            stoPlayback();
        }

    }

    /**
     * At most one channel overlay exists; the view and its removal runnable are kept so a newer
     * overlay or a key press can remove the old one and cancel its timer.
     */
    private View currentOverlayView = null;
    private Handler overlayHandler = new Handler(Looper.getMainLooper());
    private Runnable overlayRunnable = null;

    private void mostrarOverlayEstiloso(Channel channel) {
        // Fills the info overlay with the channel's current and next programme, the time range and
        // a progress bar, then removes it after seven seconds.
        ViewGroup rootView = findViewById(android.R.id.content);

        // Remove overlay anterior, se houver
        if (currentOverlayView != null) {
            rootView.removeView(currentOverlayView);
            overlayHandler.removeCallbacks(overlayRunnable);
        }

        // Infla o layout
        View overlay = LayoutInflater.from(this).inflate(R.layout.epg_info_dialog, rootView, false);
        currentOverlayView = overlay;

        // Referencia os componentes
        TextView channelName = overlay.findViewById(R.id.channelName);
        TextView currentProgram = overlay.findViewById(R.id.currentProgram);
        TextView nextProgram = overlay.findViewById(R.id.nextProgram);
        TextView timeRange = overlay.findViewById(R.id.timeRange);
        ProgressBar progressBar = overlay.findViewById(R.id.progressBar);
        ImageView channelLogo = overlay.findViewById(R.id.channelLogo);

        // Preenche as informações
        channelName.setText(channel.getChid() + " - " + channel.getName());
        Glide.with(this).load(channel.getBig()).into(channelLogo);

        Pair<EPGProgram, EPGProgram> programasAtuais = getProgramasAtuais(channel);
        EPGProgram programaAtual = programasAtuais.first;
        EPGProgram programaFuturo = programasAtuais.second;

        if (programaAtual != null) {
            currentProgram.setText(programaAtual.getName());
            timeRange.setText(formatTime(programaAtual.getTime()) + " - " + formatTime(programaAtual.getEndTime()));

            // Both ends are shifted by three hours in milliseconds and compared with the saved
            // server time; example: a 60-minute programme with now 30 minutes past its shifted
            // start gives 30 * 100 / 60 = 50.
            long inicioMs = parseIsoTime(programaAtual.getTime()) + (3 * 60 * 60 * 1000);
            long fimMs = parseIsoTime(programaAtual.getEndTime()) + (3 * 60 * 60 * 1000);
            long agoraMs = getSavedTimestamp() * 1000;

            if (agoraMs >= inicioMs && agoraMs <= fimMs) {
                long duracaoTotalMs = fimMs - inicioMs;
                // Zero-length programmes are treated as 1 ms long to avoid dividing by zero, and
                // the result is clamped to 0–100.
                if (duracaoTotalMs == 0) duracaoTotalMs = 1;
                long decorridoMs = agoraMs - inicioMs;
                int progresso = (int) ((decorridoMs * 100) / duracaoTotalMs);
                progresso = Math.min(100, Math.max(0, progresso));
                progressBar.setProgress(progresso);
            } else {
                progressBar.setProgress(0);
            }

        } else {
            currentProgram.setText("Sem programa\u00e7\u00e3o");
            timeRange.setText("");
            progressBar.setProgress(0);
        }

        nextProgram.setText(programaFuturo != null ? ("A seguir: " + programaFuturo.getName()) : "");

        // Mostra o overlay
        rootView.addView(overlay);

        // Esconde após 7 segundos
        overlayRunnable = () -> {
            // Removes exactly this overlay, even if currentOverlayView has since changed.
            rootView.removeView(overlay);
            currentOverlayView = null;
        };
        overlayHandler.postDelayed(overlayRunnable, 7000);
    }



    /**
     * Guide times here are parsed as GMT-03:00 seconds and compared with the saved server seconds;
     * the first programme whose inclusive range holds now is current, and the entry after it is
     * next.
     */
    private Pair<EPGProgram, EPGProgram> getProgramasAtuais(Channel channel) {
        EPGProgram atual = null;
        EPGProgram proximo = null;
        long currentTime = getSavedTimestamp();

        List<EPGProgram> epgChannel = channel.getEpg();

        // A non-zero epgSameAs borrows the guide of the channel with that chid; if no such channel
        // exists the channel's own guide is used.
        if (channel.getEpgSameAs() != 0) {
            for (Channel ch : allChannels) {
                if (ch.getChid() == channel.getEpgSameAs()) {
                    epgChannel = ch.getEpg();
                    break;
                }
            }
        }

        if (epgChannel != null && !epgChannel.isEmpty()) {
            for (int i = 0; i < epgChannel.size(); i++) {
                EPGProgram prog = epgChannel.get(i);
                long start = parseTimestamp(prog.getTime());
                long end = parseTimestamp(prog.getEndTime());
                if (currentTime >= start && currentTime <= end) {
                    atual = prog;
                    if (i + 1 < epgChannel.size()) proximo = epgChannel.get(i + 1);
                    break;
                }
            }
        }

        return new Pair<>(atual, proximo);
    }


    private long getSavedTimestamp() {
        SharedPreferences prefs = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        // Server time in seconds, falling back to the device clock when no refresh has stored a
        // value yet.
        long currentTime = System.currentTimeMillis() / 1000;
        return prefs.getLong(TIMESTAMP_KEY, currentTime);
    }

    /**
     * Returns epoch seconds, or 0 when parsing fails; an entry whose end is 0 can never match the
     * current time.
     */
    private long parseTimestamp(String timeString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-03:00")); // Brasília, as the overlay reads it (+3 h)
            Date date = sdf.parse(timeString);
            return date != null ? date.getTime() / 1000 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Returns epoch milliseconds read as UTC, or 0 when parsing fails.
     */
    private long parseIsoTime(String isoTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // Considera UTC
            Date date = sdf.parse(isoTime);
            return date != null ? date.getTime() : 0; // em milissegundos
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Adds three hours to the UTC instant, then formats it as HH:mm in the device's default zone;
     * parse failure yields an empty label.
     */
    private String formatTime(String timeString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(timeString);

            long utcMillis = date.getTime();
            long brtMillis = utcMillis + (3 * 60 * 60 * 1000);

            Date brtDate = new Date(brtMillis);
            SimpleDateFormat brtFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return brtFormat.format(brtDate);
        } catch (ParseException e) {
            return "";
        }
    }
    private void onChannelFavorited(Channel channel) {
        // Toggles by chid: an existing entry is removed, otherwise the channel is appended; either
        // way the whole list is written back.
        List<Channel> favorites = getFavoriteChannels();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean exists = favorites.removeIf(fav -> fav.getChid() == channel.getChid());
            if (exists) {
                Toast.makeText(this, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
            } else {
                favorites.add(channel);
                Toast.makeText(this, "Adicionado aos Favoritos", Toast.LENGTH_SHORT).show();
            }
        }

        saveFavoriteChannels(favorites);
        // Refreshes the channel rows after the favourites change.
        channelAdapter.notifyDataSetChanged();
    }

    private void salvarCanalRecente(Channel channel) {
        // Keeps recents newest first with no duplicate chid and at most 20 entries; example: with
        // 20 stored and a new chid, the add makes 21 and the oldest is dropped.
        List<Channel> recentChannels = getRecentChannels();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recentChannels.removeIf(ch -> ch.getChid() == channel.getChid());
        }

        recentChannels.add(0, channel);
        if (recentChannels.size() > 20) {
            recentChannels.remove(recentChannels.size() - 1);
        }

        saveRecentChannels(recentChannels);
    }

    private List<Channel> getRecentChannels() {
        // Missing data reads as "[]" and yields an empty list; Gson returns a new mutable list, so
        // callers may edit it before saving.
        SharedPreferences prefs = getSharedPreferences("channelsrecentes", Context.MODE_PRIVATE);
        String json = prefs.getString("recent_channels", "[]");
        Gson gson = new Gson();
        Type type = new TypeToken<List<Channel>>() {}.getType();
        return gson.fromJson(json, type);
    }

    private void saveRecentChannels(List<Channel> channels) {
        SharedPreferences prefs = getSharedPreferences("channelsrecentes", Context.MODE_PRIVATE);
        prefs.edit().putString("recent_channels", new Gson().toJson(channels)).apply();
    }

    private List<Channel> getFavoriteChannels() {
        // Same storage scheme as the recents, in its own preferences file.
        SharedPreferences prefs = getSharedPreferences("channelsfavorites", Context.MODE_PRIVATE);
        String json = prefs.getString("favorite_channels", "[]");
        Gson gson = new Gson();
        Type type = new TypeToken<List<Channel>>() {}.getType();
        return gson.fromJson(json, type);
    }

    private void saveFavoriteChannels(List<Channel> channels) {
        getSharedPreferences("channelsfavorites", Context.MODE_PRIVATE)
                .edit()
                .putString("favorite_channels", new Gson().toJson(channels))
                .apply();
    }

    @Override
    public void onChannelFocused(Channel channel) {
        updateEPG(channel);
    }

    /**
     * Refills the guide list in place, using the same epgSameAs lookup as getProgramasAtuais; a
     * channel with no guide leaves the list empty.
     */
    private void updateEPG(Channel channel) {
        epgList.clear();
        List<EPGProgram> startPrograms = channel.getEpg();

        if (channel.getEpgSameAs() != 0) {
            for (Channel ch : allChannels) {
                if (ch.getChid() == channel.getEpgSameAs()) {
                    startPrograms = ch.getEpg();
                    break;
                }
            }
        }

        if (startPrograms != null && !startPrograms.isEmpty()) {
            epgList.addAll(startPrograms);
        }
        epgAdapter.updateList(epgList);
    }

    private void toggleUIVisibility(boolean show) {
        if (show) {
            mFlChildContent.setVisibility(View.VISIBLE);
            mLlTab.setVisibility(View.VISIBLE);
            isUIHidden = false;

            // The posted runnable runs after the panels are laid out again, moving focus from the
            // category list to the channel list and reselecting the last clicked row.
            categoryListView.requestFocus();

            if (lastClickedPosition != -1) {
                channelListView.post(new Runnable() {
                    @Override
                    public void run() {
                        categoryListView.requestFocus();
                        channelListView.requestFocus();
                        channelListView.setSelection(lastClickedPosition);
                    }
                });
            }

        } else {
            mFlChildContent.setVisibility(View.GONE);
            mLlTab.setVisibility(View.GONE);
            isUIHidden = true;
        }
    }

    //popup de erro

    private void mostrarPopupErro(String titulo, String mensagem) {
        // Each call adds a new popup over the content root on the UI thread, so popups can stack;
        // the close button removes only its own popup.
        runOnUiThread(() -> {
            // Obtém o layout raiz
            ViewGroup rootView = findViewById(android.R.id.content);
            View errorPopup = LayoutInflater.from(this).inflate(R.layout.dialog_attention, rootView, false);

            TextView tituloPopup = errorPopup.findViewById(R.id.tituloPopup);
            TextView mensagemPopup = errorPopup.findViewById(R.id.mensagemPopup);
            Button botaoFechar = errorPopup.findViewById(R.id.botaoFechar);

            tituloPopup.setText(titulo);
            mensagemPopup.setText(mensagem);

            botaoFechar.setOnClickListener(v -> {
                rootView.removeView(errorPopup);
            });

            rootView.addView(errorPopup);
            botaoFechar.requestFocus();
        });
    }

    //popup de renovação

    private void mostrarPopupRenovacao(String titulo, String mensagem) {
        // Same overlay pattern as the error popup, with a second button that removes the popup and
        // opens RecargaActivity.
        runOnUiThread(() -> {
            ViewGroup rootView = findViewById(android.R.id.content);
            View renovarPopup = LayoutInflater.from(this).inflate(R.layout.dialog_renew, rootView, false); // usa outro XML

            TextView tituloPopup = renovarPopup.findViewById(R.id.tituloPopup);
            TextView mensagemPopup = renovarPopup.findViewById(R.id.mensagemPopup);
            Button botaoFechar = renovarPopup.findViewById(R.id.botaoFechar);
            Button botaoRenovar = renovarPopup.findViewById(R.id.renew);

            tituloPopup.setText(titulo);
            mensagemPopup.setText(mensagem);

            botaoFechar.setOnClickListener(v -> rootView.removeView(renovarPopup));
            botaoRenovar.setOnClickListener(v -> {
                rootView.removeView(renovarPopup);
                startActivity(new Intent(this, RecargaActivity.class));
            });

            rootView.addView(renovarPopup);
            botaoFechar.requestFocus();
        });
    }

    /**
     * Native method whose result carregarDados parses as the JSON category and channel catalogue.
     */
    public native String getMensagem();

}
