// Stand-in for NetEase call kit UI's AVChatSoundPlayer (com.netease.yunxin.kit.call:call-ui),
// which no registry serves. The kit's own ring files are not available, so the rings are the
// platform's tones (ToneGenerator): RING for an incoming call, CONNECTING for the ring-back while
// calling out. One ring plays at a time and repeats until stopped.
package com.netease.yunxin.nertc.ui.base;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import com.netease.yunxin.kit.alog.ALog;

public final class AVChatSoundPlayer {
    private static final String TAG = "AVChatSoundPlayer";
    private static final int VOLUME = 80;

    public enum RingerTypeEnum {
        /** An incoming call rings. */
        RING(AudioManager.STREAM_RING, ToneGenerator.TONE_CDMA_CALL_SIGNAL_ISDN_NORMAL),
        /** Calling out: the ring-back tone. */
        CONNECTING(AudioManager.STREAM_VOICE_CALL, ToneGenerator.TONE_SUP_RINGTONE);

        final int stream;
        final int tone;

        RingerTypeEnum(int stream, int tone) {
            this.stream = stream;
            this.tone = tone;
        }
    }

    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();

    private ToneGenerator generator;
    private RingerTypeEnum playing;

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    private AVChatSoundPlayer() {
    }

    /** Starts the ring of that type, stopping any other one. */
    public synchronized void play(Context context, RingerTypeEnum type) {
        if (type == null || type == playing) {
            return;
        }
        stop(context);
        try {
            ToneGenerator toneGenerator = new ToneGenerator(type.stream, VOLUME);
            // A negative duration plays the tone until stopTone.
            toneGenerator.startTone(type.tone, -1);
            generator = toneGenerator;
            playing = type;
        } catch (RuntimeException e) {
            ALog.e(TAG, "cannot play " + type, e);
        }
    }

    /** Stops the ring if it is of that type. */
    public synchronized void stop(RingerTypeEnum type, Context context) {
        if (type != null && type == playing) {
            stop(context);
        }
    }

    /** Stops whatever ring plays. */
    public synchronized void stop(Context context) {
        if (generator != null) {
            generator.stopTone();
            generator.release();
            generator = null;
        }
        playing = null;
    }

    /** The ring playing now, or null. */
    public synchronized RingerTypeEnum getPlaying() {
        return playing;
    }
}
