/*
 * Checks RecordSettings defaults, the filtering of buffer size and file path, resetDefaults,
 * copyFrom and Java serialization. changed() builds settings that differ from the defaults in
 * every option, and assertOptions checks them against either the defaults or the reversed values.
 * So most tests build settings, act on them, then call assertOptions with true or false. Buffer
 * size and file path are checked separately, because resetDefaults is expected to leave them
 * alone.
 */
package com.rd.recorder.settings;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

public class RecordSettingsTest {
    private static final String PATH = "/sdcard/a.wav";

    // Every option is the opposite of its default.
    private static RecordSettings changed() {
        RecordSettings settings = new RecordSettings();
        settings.getAudioConfig().setSampleRate(8000);
        settings.setTrackConfig(new TrackConfig(false));
        settings.setPaused(true);
        settings.setStereo(false);
        settings.setEchoCancellation(true);
        settings.setNoiseSuppression(false);
        settings.setBufferSize(512);
        settings.setFilePath(PATH);
        return settings;
    }

    /**
     * With defaults true, it expects a 44100 Hz, 16-bit, one-channel, 64 * 1024 buffer audio
     * config, an enabled track, not paused, stereo, no echo cancellation and noise suppression on.
     * With false, each of these is reversed, and the audio config only has to differ from the
     * default.
     */
    private static void assertOptions(RecordSettings settings, boolean defaults) {
        AudioConfig audio = new AudioConfig();
        audio.setBufferSize(64 * 1024);
        audio.setSampleRate(44100);
        audio.setBitDepth(16);
        audio.setChannels(1);
        assertEquals(defaults, settings.getAudioConfig().sameAs(audio));
        assertEquals(defaults, settings.getTrackConfig().getState());
        assertEquals(!defaults, settings.isPaused());
        assertEquals(defaults, settings.isStereo());
        assertEquals(!defaults, settings.isEchoCancellation());
        assertEquals(defaults, settings.isNoiseSuppression());
    }

    @Test
    public void newSettingsHoldTheDefaults() {
        RecordSettings settings = new RecordSettings();
        assertOptions(settings, true);
        // The top-level default buffer size is 3000, which is separate from the 64 * 1024 buffer
        // inside the audio config.
        assertEquals(3000, settings.getBufferSize());
        assertEquals("", settings.getFilePath());
    }

    @Test
    public void resetDefaultsKeepsBufferSizeAndFilePath() {
        RecordSettings settings = changed();
        settings.resetDefaults();
        assertOptions(settings, true);
        assertEquals(512, settings.getBufferSize());
        assertEquals(PATH, settings.getFilePath());
    }

    @Test
    public void bufferSizeKeepsPositiveSizesOnly() {
        RecordSettings settings = new RecordSettings();
        settings.setBufferSize(1024);
        // Zero and negative sizes are expected to be ignored, so the earlier 1024 stays.
        settings.setBufferSize(0);
        settings.setBufferSize(-1);
        assertEquals(1024, settings.getBufferSize());
    }

    @Test
    public void filePathIgnoresNullAndEmpty() {
        RecordSettings settings = new RecordSettings();
        settings.setFilePath(PATH);
        settings.setFilePath(null);
        settings.setFilePath("");
        assertEquals(PATH, settings.getFilePath());
    }

    @Test
    public void copyFromTakesValuesAndReplacesOnlyDifferingConfigs() {
        RecordSettings target = new RecordSettings();
        AudioConfig audio = target.getAudioConfig();
        target.copyFrom(changed());
        // A differing source config is expected to replace the instance. Here changed() sets 8000
        // Hz against the default 44100.
        assertNotSame(audio, target.getAudioConfig());
        assertTrue(target.getAudioConfig().sameAs(changed().getAudioConfig()));
        assertOptions(target, false);
        assertEquals(512, target.getBufferSize());
        assertEquals(PATH, target.getFilePath());

        // Equal configs, null configs and an empty path in the source keep this one's.
        target = new RecordSettings();
        target.setFilePath(PATH);
        audio = target.getAudioConfig();
        TrackConfig track = target.getTrackConfig();
        RecordSettings source = new RecordSettings();
        // A null track config in the source is expected to leave the target's own instance in
        // place.
        source.setTrackConfig(null);
        target.copyFrom(source);
        // Equal audio configs are expected to keep the target's instance, which is checked by
        // identity rather than sameAs.
        assertSame(audio, target.getAudioConfig());
        assertSame(track, target.getTrackConfig());
        assertEquals(PATH, target.getFilePath());
        // When the target's track config is null, copying from defaults is expected to fill it
        // from the source instead of keeping null.
        target.setTrackConfig(null);
        target.copyFrom(new RecordSettings());
        assertTrue(target.getTrackConfig().getState());
    }

    @Test
    public void serializationKeepsValuesAndConfigs() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Round-trips the settings through an in-memory stream, so writeObject throws unless
        // RecordSettings and every config it holds are Serializable.
        new ObjectOutputStream(bytes).writeObject(changed());
        RecordSettings read = (RecordSettings) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(read.getAudioConfig().sameAs(changed().getAudioConfig()));
        assertOptions(read, false);
        assertEquals(512, read.getBufferSize());
        assertEquals(PATH, read.getFilePath());
    }
}
