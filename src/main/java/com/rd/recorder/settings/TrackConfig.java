/*
 * Wraps a single enabled flag, false by default, that can be set and compared with another
 * instance.
 */
package com.rd.recorder.settings;

import java.io.Serializable;

public class TrackConfig implements Serializable {
    public TrackConfig() {
    }

    public TrackConfig(boolean state) {
        this.state = state;
    }

    private boolean state;

    public boolean getState() {
        return state;
    }

    public void setEnabled(boolean value) {
        state = value;
    }

    /**
     * False for a null argument.
     */
    public boolean sameAs(TrackConfig value) {
        return value != null && value.state == state;
    }
}
