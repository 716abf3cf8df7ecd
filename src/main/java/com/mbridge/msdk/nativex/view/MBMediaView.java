/*
 * Shows an ad video in a frame layout that stacks a sound icon and two spinners over a VideoView.
 * Only the half-loading spinner is visible at first. The VideoView's prepared callback hides that
 * spinner, sets the playing flag and starts playback, and its completion callback clears the flag,
 * so PlayerView.isPlaying reports those callbacks rather than VideoView's live state. Taps go to
 * the click listener built in the constructor. Package-private methods let same-package code
 * toggle playback, show the media controller or open the click URL.
 */
package com.mbridge.msdk.nativex.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.iab.omid.library.mmadbridge.adsession.media.MediaEvents;

public class MBMediaView extends FrameLayout {

    public boolean fullScreen;
    public boolean isAutoPlay;
    public View endCardView;
    public Activity activity;
    public MediaEvents adSession;
    public String clickUrl;
    /**
     * Field initializers run after super(context), so getContext() here already returns the
     * constructor's context.
     */
    public final VideoView videoView = new VideoView(getContext());
    final MediaController mediaController = new MediaController(getContext());
    final PlayerView playerView = new PlayerView();
    final ImageView soundIndicator = new ImageView(getContext());
    final ProgressBar progressView = new ProgressBar(getContext());
    final ProgressBar halfLoadingView = new ProgressBar(getContext());
    /**
     * Set only by the prepared and completion callbacks, so pausing through
     * playControllerPlayPause leaves it true.
     */
    private boolean playing;

    public MBMediaView(Context context) {
        super(context);
        soundIndicator.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        // Children added later draw on top, so the icon and spinners cover the video.
        addView(videoView);
        addView(soundIndicator);
        addView(progressView);
        addView(halfLoadingView);
        playerView.showSoundIndicator(false);
        playerView.showProgressView(false);
        videoView.setOnPreparedListener(mp -> {
            halfLoadingView.setVisibility(GONE);
            playing = true;
            videoView.start();
        });
        videoView.setOnCompletionListener(mp -> playing = false);
        setOnClickListener(new MediaViewClickWidget(this));
    }

    void showSoundIndicator() {
        playerView.showSoundIndicator(true);
    }

    void playControllerPlayPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    void fullScreenShowUI() {
        mediaController.setMediaPlayer(videoView);
        mediaController.setAnchorView(this);
        mediaController.show();
    }

    /**
     * Adds no new-task flag, so context should be an Activity, and a null clickUrl makes Uri.parse
     * throw.
     */
    void startIntentActivity(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
    }

    final class PlayerView {

        void showSoundIndicator(boolean show) {
            soundIndicator.setVisibility(show ? VISIBLE : GONE);
        }

        void showProgressView(boolean show) {
            progressView.setVisibility(show ? VISIBLE : GONE);
        }

        boolean halfLoadingViewisVisible() {
            return halfLoadingView.getVisibility() == VISIBLE;
        }

        boolean isPlaying() {
            return playing;
        }
    }
}
