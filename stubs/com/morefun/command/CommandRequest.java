package com.morefun.command;

/**
 * Stands in for MoreFun's CommandRequest: a command code and its fields.
 */
public class CommandRequest {

    final int command;
    String random;
    String cardInfo;
    byte[] tags = new byte[0];

    public CommandRequest(int command) {
        this.command = command;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setTags(byte[] tags) {
        this.tags = tags;
    }
}
