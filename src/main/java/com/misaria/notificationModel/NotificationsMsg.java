/*
 * Holds one notification as three public Strings. The getters and setters read and write those
 * same public fields, which code may also assign directly.
 */
package com.misaria.notificationModel;

import com.misaria.model.BaseSerializable;

/**
 * One notification of the logged-in user.
 */
public class NotificationsMsg extends BaseSerializable {

    public String id, message, timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
