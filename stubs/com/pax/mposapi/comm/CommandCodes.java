package com.pax.mposapi.comm;

/**
 * Stands in for the PAX mPOS API's command codes: each command is a class byte and a command
 * byte in the request frame.
 */
public class CommandCodes {

    public enum Command {
        BASE_PING(0x01, 0x01),
        BASE_BEEP(0x01, 0x02),
        BASE_SLEEP(0x01, 0x03),
        BASE_SET_DATETIME(0x01, 0x04),
        BASE_GET_DATETIME(0x01, 0x05),
        BASE_READ_SN(0x01, 0x06),
        BASE_READ_EXSN(0x01, 0x07),
        BASE_REBOOT(0x01, 0x08),
        BASE_GET_RANDOM(0x01, 0x09),
        BASE_BATTERY_CHECK(0x01, 0x0A),
        BASE_READ_VER_INFO(0x01, 0x0B),
        BASE_READ_TERM_INFO(0x01, 0x0C),
        BASE_BEEF(0x01, 0x0D),
        CMD_EXCHANGE_DATA(0x02, 0x01),
        CMD_CALC_CMAC(0x02, 0x02),
        ICC_INIT(0x03, 0x01),
        ICC_CLOSE(0x03, 0x02),
        ICC_AUTO_RESP(0x03, 0x03),
        ICC_ISOCOMMAND(0x03, 0x04),
        ICC_DETECT(0x03, 0x05);

        public final int cls;
        public final int code;

        Command(int cls, int code) {
            this.cls = cls;
            this.code = code;
        }
    }
}
