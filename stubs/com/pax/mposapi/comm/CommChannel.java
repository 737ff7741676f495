package com.pax.mposapi.comm;

import android.content.Context;

import com.pax.mposapi.CommException;
import com.pax.mposapi.comm.CommandCodes.Command;

import java.io.IOException;

/**
 * Stands in for the PAX mPOS API's CommChannel: sends one command with its request data over
 * the ConnectionManager's link and copies the reply into the caller's buffer.
 */
public class CommChannel {

    private static CommChannel instance;

    private final ConnectionManager connection;

    private CommChannel(Context context) {
        connection = ConnectionManager.getInstance(context);
    }

    public static synchronized CommChannel getInstance(Context context) {
        if (instance == null) {
            instance = new CommChannel(context);
        }
        return instance;
    }

    /**
     * Sets response.code to the device's status and returns the number of reply bytes written
     * to responseData (a longer reply is a broken frame).
     */
    public int transmit(Command command, byte[] request, CommResponse response, byte[] responseData)
            throws IOException, CommException {
        Terminal.Reply reply = connection.open().process(command, request);
        response.code = reply.code;
        if (reply.data.length > responseData.length) {
            throw new CommException("reply of " + reply.data.length + " bytes to " + command
                    + " does not fit " + responseData.length);
        }
        System.arraycopy(reply.data, 0, responseData, 0, reply.data.length);
        return reply.data.length;
    }
}
