/*
 * Handles taps on a native ad's media view by reading the owning MBMediaView's flags and child
 * views. Each tap shows the player's sound indicator and progress view. In inline autoplay with no
 * end card attached, the tap toggles playback. Otherwise, a fullscreen view only reveals its
 * controls, and an inline view opens the ad and records a click.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.SdkLogger;
import com.mbridge.msdk.widget.ClickableWidget;

final class MediaViewClickWidget extends ClickableWidget {

    final MBMediaView mediaView;

    MediaViewClickWidget(MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    protected final void onViewClick(View v) {
        try {
            // The outer sound indicator appears only inline; the player's own indicator and
            // progress view appear on every tap.
            if (!mediaView.fullScreen) {
                mediaView.showSoundIndicator();
            }
            mediaView.playerView.showSoundIndicator(true);
            mediaView.playerView.showProgressView(true);
            if (mediaView.isAutoPlay) {
                // An end card with a parent takes this tap to the open-ad path instead of playback
                // control.
                if (!mediaView.fullScreen && (mediaView.endCardView == null || mediaView.endCardView.getParent() == null)) {
                    // Taps are ignored while the half loading view shows or the player is stopped.
                    if (mediaView.playerView.halfLoadingViewisVisible() || !mediaView.playerView.isPlaying()) {
                        SdkLogger.log("MBMediaView", "is loading or no playing return;");
                        return;
                    } else {
                        mediaView.playControllerPlayPause();
                    }
                } else {
                    if (mediaView.fullScreen) {
                        SdkLogger.log("MBMediaView", "fullScreenShowUI");
                        mediaView.fullScreenShowUI();
                        return;
                    }
                    // The stored activity is preferred; the tapped view's context is the fallback.
                    if (mediaView.activity != null) {
                        mediaView.startIntentActivity(mediaView.activity);
                    } else {
                        mediaView.startIntentActivity(v.getContext());
                    }
                    // The OMID click is reported only after opening, and only when a session
                    // exists.
                    if (mediaView.adSession != null) {
                        mediaView.adSession.adUserInteraction(InteractionType.CLICK);
                    }
                }
            } else {
                // Without autoplay, this follows the same fullscreen and open-ad rules as the
                // branch above.
                if (mediaView.fullScreen) {
                    SdkLogger.log("MBMediaView", "fullScreenShowUI");
                    mediaView.fullScreenShowUI();
                    return;
                }
                if (mediaView.activity != null) {
                    mediaView.startIntentActivity(mediaView.activity);
                } else {
                    mediaView.startIntentActivity(v.getContext());
                }
                if (mediaView.adSession != null) {
                    mediaView.adSession.adUserInteraction(InteractionType.CLICK);
                }
            }
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed, so a tap never throws.
            SdkLogger.log("MBMediaView", e.getMessage(), e);
        }

    }
}
