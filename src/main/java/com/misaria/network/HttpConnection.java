package com.misaria.network;

/**
 * Empty class with a no-argument constructor and no state.
 */
public class HttpConnection {

    public HttpConnection() {

    }

}
