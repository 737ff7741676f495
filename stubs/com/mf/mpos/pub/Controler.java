/*
 * Most calls look up the reader with MfReader.connected() and forward to it. With no reader they
 * return OTHERERR or leave the result's fields unset. connectPos is what makes a reader connected,
 * and disconnectPos or Destory drops it.
 */
package com.mf.mpos.pub;

import android.content.Context;

import com.mf.mpos.pub.result.ConnectPosResult;
import com.mf.mpos.pub.result.EmvDealOnlineRspResult;
import com.mf.mpos.pub.result.GetCSwiperKsnResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.StartEmvResult;

/**
 * Stands in for the MoreFun mPOS SDK's Controler: the calls to the reader over Bluetooth, here
 * to the {@link MfReader} switched on at the address given to connectPos. Every call but
 * connectPos needs a connected reader and otherwise answers COMMRET.OTHERERR.
 */
public class Controler {

    private static Context context;

    /**
     * Only the context is kept in this stub, and the connect mode and channel are ignored, while
     * in the MoreFun SDK they choose the link to the reader.
     */
    public static void Init(Context ctx, CommEnum.CONNECTMODE mode, int channel) {
        context = ctx;
    }

    public static ConnectPosResult connectPos(String address) {
        ConnectPosResult result = new ConnectPosResult();
        result.bConnected = MfReader.connect(address) != null;
        return result;
    }

    public static void disconnectPos() {
        MfReader.disconnect();
    }

    public static ReadPosInfoResult ReadPosInfo2() {
        MfReader reader = MfReader.connected();
        ReadPosInfoResult result = new ReadPosInfoResult();
        if (reader != null) {
            result.btype = reader.batteryLevel();
            result.sn = reader.serial();
            // The firmware version is a fixed text in this stub, whereas a real reader reports its
            // own.
            result.posVer = "MF60-1.0.0";
        }
        return result;
    }

    public static GetCSwiperKsnResult GetCSwiperKsn() {
        MfReader reader = MfReader.connected();
        GetCSwiperKsnResult result = new GetCSwiperKsnResult();
        result.padid = reader == null ? null : reader.ksn();
        return result;
    }

    /** Waits up to timeout seconds for a card to be swiped or inserted. */
    public static OpenCardReaderResult OpenCardReader(String display, long amount, int timeout,
                                                      CommEnum.OPENCARDTYPE type, String extra) {
        MfReader reader = MfReader.connected();
        OpenCardReaderResult result = new OpenCardReaderResult();
        if (reader == null) {
            result.commResult = CommEnum.COMMRET.OTHERERR;
            return result;
        }
        result.cardType = reader.awaitCard(timeout);
        result.commResult = result.cardType == null ? CommEnum.COMMRET.CANCEL : CommEnum.COMMRET.NOERROR;
        return result;
    }

    public static StartEmvResult StartEmv(long amount, long otherAmount, CommEnum.TRANSTYPE type,
                                          CommEnum.ECASHPERMIT ecash, CommEnum.EMVEXECTYPE exec,
                                          CommEnum.FORCEONLINE forceOnline) {
        MfReader reader = MfReader.connected();
        StartEmvResult result = new StartEmvResult();
        result.commResult = reader == null ? CommEnum.COMMRET.OTHERERR : CommEnum.COMMRET.NOERROR;
        if (reader != null) {
            result.execResult = reader.startEmv(amount, otherAmount, type);
        }
        return result;
    }

    public static void EndEmv() {
        MfReader reader = MfReader.connected();
        if (reader != null) {
            reader.endEmv();
        }
    }

    /** Hands the issuer's reply (TLV, with 8A) to the card. */
    public static EmvDealOnlineRspResult EmvDealOnlineRsp(boolean online, byte[] data, int length) {
        MfReader reader = MfReader.connected();
        EmvDealOnlineRspResult result = new EmvDealOnlineRspResult();
        result.commResult = reader == null ? CommEnum.COMMRET.OTHERERR : CommEnum.COMMRET.NOERROR;
        if (reader != null) {
            result.authResult = reader.onlineResponse(online, data, length);
        }
        return result;
    }

    public static void CancelComm() {
        MfReader reader = MfReader.connected();
        if (reader != null) {
            reader.cancel();
        }
    }

    /**
     * This stub returns a fixed text naming itself, not the SDK's own version.
     */
    public static String SDKVer() {
        return "MF-SDK 1.0 (stand-in)";
    }

    public static void Destory() {
        MfReader.disconnect();
        context = null;
    }
}
