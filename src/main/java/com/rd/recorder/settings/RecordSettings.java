/*
 * Holds recording options (audio format, track state, pause flag, stereo, echo and noise toggles,
 * buffer size and output path) in one serializable object. The constructor applies resetDefaults,
 * and copyFrom takes another instance's values through the guarded setters.
 */
package com.rd.recorder.settings;

import android.text.TextUtils;

import java.io.Serializable;

public class RecordSettings implements Serializable {
    public RecordSettings() {
        // Field initializers run before this call, so resetDefaults decides the starting values
        // and creates both config objects.
        resetDefaults();
    }

    private boolean stereo = true;

    public boolean isNoiseSuppression() {
        return noiseSuppression;
    }

    public void setNoiseSuppression(boolean noiseSuppression) {
        this.noiseSuppression = noiseSuppression;
    }

    public boolean isEchoCancellation() {
        return echoCancellation;
    }

    public void setEchoCancellation(boolean echoCancellation) {
        this.echoCancellation = echoCancellation;
    }

    private boolean echoCancellation = false;
    private boolean noiseSuppression = true;

    public void resetDefaults() {
        audioConfig = new AudioConfig();
        audioConfig.reset();
        audioConfig.setSampleRate(44100);
        audioConfig.setBitDepth(16);
        // 64 * 1024 gives 65536.
        audioConfig.setBufferSize( 64 * 1024);
        audioConfig.setChannels(1);
        trackConfig = new TrackConfig();
        trackConfig.setEnabled(true);
        // Neither filePath nor bufferSize is touched here, so a reset keeps them.
        paused = false;
        stereo = true;
        echoCancellation = false;
        noiseSuppression = true;
    }

    private AudioConfig audioConfig;
    private TrackConfig trackConfig;
    private String filePath;

    public AudioConfig getAudioConfig() {
        return audioConfig;
    }

    public TrackConfig getTrackConfig() {
        return trackConfig;
    }

    public void setTrackConfig(TrackConfig value) {
        trackConfig = value;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    private boolean paused;

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        // Zero or negative values are ignored, e.g. setBufferSize(0) keeps 3000.
        if (bufferSize > 0)
            this.bufferSize = bufferSize;
    }

    public String getFilePath() {
        // A path never set is reported as "" rather than null.
        return filePath==null?"":filePath;
    }

    public void setFilePath(String filePath) {
        // Null or empty input is ignored, so once set the path cannot be cleared.
        if (!TextUtils.isEmpty(filePath))
            this.filePath = filePath;
    }

    private int bufferSize = 3*1000;

    public boolean isStereo() {
        return stereo;
    }

    public void setStereo(boolean value) {
        stereo = value;
    }


    // Copies the values of another settings object, recreating the configs only when they differ
    public void copyFrom(RecordSettings value) {
        // A null config on the source keeps this object's own config instead of clearing it.
        if (value.audioConfig != null && !value.audioConfig.sameAs(audioConfig))
            audioConfig = new AudioConfig(value.audioConfig);
        if (value.trackConfig != null &&
                !value.trackConfig.sameAs(trackConfig))
            trackConfig = new TrackConfig(value.trackConfig.getState());
        paused = value.isPaused();
        setBufferSize(value.bufferSize);
        // A source whose path was never set leaves this object's path unchanged, because the
        // setter skips null.
        setFilePath(value.filePath);
        setStereo(value.isStereo());
        setEchoCancellation(value.isEchoCancellation());
        setNoiseSuppression(value.isNoiseSuppression());
    }
}
