/*
 * Holds four integer audio parameters with no range checks. The copy constructor duplicates them,
 * reset zeroes them, and sameAs compares all four by value, so two separate instances can match.
 */
package com.rd.recorder.settings;

import java.io.Serializable;

public class AudioConfig implements Serializable {
    public AudioConfig() {
    }

    /**
     * Copies every field one for one; a null argument throws NullPointerException.
     */
    public AudioConfig(AudioConfig value) {
        sampleRate = value.sampleRate;
        bitDepth = value.bitDepth;
        bufferSize = value.bufferSize;
        channels = value.channels;
    }

    private int sampleRate;
    private int bitDepth;
    private int bufferSize;
    private int channels;

    public void reset() {
        sampleRate = 0;
        bitDepth = 0;
        bufferSize = 0;
        channels = 0;
    }

    public void setSampleRate(int value) {
        sampleRate = value;
    }

    public void setBitDepth(int value) {
        bitDepth = value;
    }

    public void setBufferSize(int value) {
        bufferSize = value;
    }

    public void setChannels(int value) {
        channels = value;
    }

    /**
     * False for a null argument, otherwise true only when all four fields match; two new instances
     * match because every field starts at zero.
     */
    public boolean sameAs(AudioConfig value) {
        return value != null && value.sampleRate == sampleRate && value.bitDepth == bitDepth
                && value.bufferSize == bufferSize && value.channels == channels;
    }
}
