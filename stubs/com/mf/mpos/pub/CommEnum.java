package com.mf.mpos.pub;

/**
 * Stands in for the MoreFun mPOS SDK's CommEnum: the enums its calls take and return.
 */
public class CommEnum {

    public enum CONNECTMODE { BLUETOOTH }

    public enum OPENCARDTYPE { COMBINED }

    public enum ECASHPERMIT { FORBIT }

    public enum EMVEXECTYPE { FULL }

    public enum FORCEONLINE { YES }

    /** Transaction type, with its EMV code (tag 9C). */
    public enum TRANSTYPE {
        GOODS(0x00), CASH(0x01), QUERY(0x31);

        public final int code;

        TRANSTYPE(int code) {
            this.code = code;
        }
    }

    public enum COMMRET {
        NOERROR("Success"), CANCEL("Cancelled"), TIMEOUT("Timed out"), OTHERERR("Communication error");

        private final String displayName;

        COMMRET(String displayName) {
            this.displayName = displayName;
        }

        public String toDisplayName() {
            return displayName;
        }
    }

    public enum SWIPECARDTYPE {
        MAGCARD("Magnetic card"), ICCARD("IC card"), USERCACEL("Cancelled by user"), TIMEOVER("Timed out");

        private final String displayName;

        SWIPECARDTYPE(String displayName) {
            this.displayName = displayName;
        }

        public String toDisplayName() {
            return displayName;
        }
    }

    /** What the card decided at the first generate-AC: approve offline, go online, decline, fail. */
    public enum STARTEMVRESULT { ACCEPTED, ONLINE, REJECT, FAIL }

    /** What the card decided after the issuer's reply. */
    public enum EMVDEALONLINERSP { SUCC, DECLINE, FAIL }
}
