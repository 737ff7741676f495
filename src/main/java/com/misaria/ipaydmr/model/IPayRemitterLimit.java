package com.misaria.ipaydmr.model;

import com.misaria.model.BaseSerializable;

/**
 * One transfer limit of the IPay remitter: its code and status, the modes it allows and the
 * amounts it has used and left.
 */
public class IPayRemitterLimit extends BaseSerializable {

    public String code, status;
    public Mode mode;
    public Limit limit;

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLimit(Limit limit) {
        this.limit = limit;
    }

    /**
     * Whether IMPS and NEFT may be used, as received.
     */
    public static class Mode extends BaseSerializable {

        public String imps, neft;

        public void setImps(String imps) {
            this.imps = imps;
        }

        public void setNeft(String neft) {
            this.neft = neft;
        }
    }

    /**
     * Total, consumed and remaining amount, as received.
     */
    public static class Limit extends BaseSerializable {

        public String total, consumed, remaining;

        public void setTotal(String total) {
            this.total = total;
        }

        public void setConsumed(String consumed) {
            this.consumed = consumed;
        }

        public void setRemaining(String remaining) {
            this.remaining = remaining;
        }
    }
}
