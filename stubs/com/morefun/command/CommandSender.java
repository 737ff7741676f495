package com.morefun.command;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.MfReader;

/**
 * Stands in for MoreFun's CommandSender: sends a request to the connected reader and wraps its
 * reply; no reader, or a reply the reader can't give, is COMMRET.OTHERERR.
 */
public class CommandSender {

    public static CommandResponse send(CommandRequest request) {
        MfReader reader = MfReader.connected();
        byte[] reply = reader == null ? null : reader.cardData(request.command, request.random, request.tags);
        return reply == null ? new CommandResponse(CommEnum.COMMRET.OTHERERR, new byte[0])
                : new CommandResponse(CommEnum.COMMRET.NOERROR, reply);
    }
}
