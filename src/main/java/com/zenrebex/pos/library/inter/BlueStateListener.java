package com.zenrebex.pos.library.inter;

/**
 * Receives the scan and connection events of a reader.
 */
public interface BlueStateListener {
    int STATE_CONNECT_ERROR = -1;
    int STATE_CONNECT_SUCCESS = 1;
    int STATE_CONNECT_DISCONNECTED = 0;

    /**
     * state 1 with a newly found device, state 0 with null when the scan has ended.
     */
    void scanDeviceState(int state, AFDevice device);

    /**
     * One of the STATE_CONNECT_* values.
     */
    void connectDeviceState(int state);
}
