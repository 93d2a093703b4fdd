/*
 * Playback state lives in player, prepared and preparing. A tap goes through togglePlay: with no
 * prepared player it calls openAndPlay, which prepares asynchronously; onPrepared then sizes the
 * seek bar and calls start. start posts progressUpdater, which repaints the bar and label every
 * half second while playing. Completion rewinds and keeps the player prepared. An error, or a new
 * source, releases the player, so the next tap opens it again.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import garvidor.companyapp.training.R;

/**
 * A small audio player: play/pause button, seek bar and elapsed/total time. setSource only keeps
 * the address; the stream is opened when the user first presses play, so a screen that is never
 * played opens no connection. pause() stops playback (screen in the background), release() frees
 * the player (screen closed).
 */
public class AudioPlayerView extends LinearLayout {
    /**
     * Delay between progress repaints; 500 ms keeps the m:ss label from lagging a full second.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    /**
     * Bound to the main looper so progressUpdater touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView playButton;
    private SeekBar seekBar;
    private TextView timeView;

    private String source;
    private MediaPlayer player;
    /**
     * True only from onPrepared until release; position, duration and seek calls are made only
     * while it holds.
     */
    private boolean prepared;
    /**
     * True from prepareAsync until onPrepared or release; togglePlay ignores taps meanwhile, so a
     * second tap cannot open a second player.
     */
    private boolean preparing;

    /**
     * Reposts itself only while playing, so the loop stops by itself after pause or completion;
     * start() restarts it.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                showProgress(player.getCurrentPosition(), player.getDuration());
                if (player.isPlaying()) {
                    handler.postDelayed(this, PROGRESS_INTERVAL_MS);
                }
            }
        }
    };

    public AudioPlayerView(Context context) {
        super(context);
        init(context);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; builds the button, bar and label in code, with no layout
     * file.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen._6mdp);
        setPadding(padding, padding, padding, padding);

        playButton = new ImageView(context);
        int size = getResources().getDimensionPixelSize(R.dimen._33mdp);
        playButton.setLayoutParams(new LayoutParams(size, size));
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        playButton.setContentDescription(context.getString(R.string.core_audio_play));
        playButton.setOnClickListener(v -> togglePlay());
        addView(playButton);

        seekBar = new SeekBar(context);
        // Width 0 with weight 1 gives the bar all the space left between the button and the label.
        seekBar.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Disabled until onPrepared sets its max to the duration; before that a drag would have no
        // range in milliseconds.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made by showProgress, which would otherwise
                // seek the player on every tick.
                if (fromUser && player != null && prepared) {
                    player.seekTo(progress);
                    showProgress(progress, player.getDuration());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(seekBar);

        timeView = new TextView(context);
        timeView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        timeView.setTextColor(ContextCompat.getColor(context, R.color.core_text_muted));
        timeView.setTextSize(12);
        addView(timeView);
        showProgress(0, 0);
    }

    /** Keeps the address to play; a player of an earlier address is freed. */
    public void setSource(String url) {
        // Frees the old player first, so its callbacks and progress loop stop before the new
        // address replaces it.
        release();
        source = url;
        seekBar.setProgress(0);
        seekBar.setEnabled(false);
        showProgress(0, 0);
    }

    /**
     * Works in any state: without a prepared, playing player it only stops the loop and resets the
     * icon.
     */
    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        handler.removeCallbacks(progressUpdater);
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Keeps source, so the next tap reopens the same address.
     */
    public void release() {
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        preparing = false;
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    private void togglePlay() {
        // No address, or a prepare already in flight: the tap does nothing.
        if (source == null || source.isEmpty() || preparing) {
            return;
        }
        if (player != null && prepared) {
            if (player.isPlaying()) {
                pause();
            } else {
                start();
            }
            return;
        }
        openAndPlay();
    }

    private void openAndPlay() {
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        // Max is in milliseconds, like getCurrentPosition and seekTo; a 95,000 ms track gives max
        // 95000.
        player.setOnPreparedListener(mp -> {
            preparing = false;
            prepared = true;
            seekBar.setMax(mp.getDuration());
            seekBar.setEnabled(true);
            start();
        });
        // The player stays prepared, so after the rewind the next tap plays from the start without
        // preparing again.
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressUpdater);
            playButton.setImageResource(android.R.drawable.ic_media_play);
            mp.seekTo(0);
            showProgress(0, mp.getDuration());
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
        try {
            player.setDataSource(source);
            preparing = true;
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    private void start() {
        player.start();
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        // Removing first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    private void showProgress(int positionMs, int durationMs) {
        seekBar.setProgress(positionMs);
        // getDuration can return -1 when the length is unknown; the max keeps the label at 0:00
        // then.
        timeView.setText(format(positionMs) + " / " + format(Math.max(durationMs, 0)));
    }

    private static String format(int ms) {
        // Integer division drops the rest: 75,300 ms gives 75 s, shown as "1:15".
        int seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops only the repaint loop; the player itself is freed by release(), which the screen
        // has to call.
        handler.removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }
}
