/*
 * Holds one customer limit entry as six public strings; only remaining and status have getters,
 * and the other four can only be set.
 */
package com.misaria.eko.ekomodel;

import com.misaria.model.BaseSerializable;

/**
 * One transfer limit (pipe) of the EKO customer.
 */
public class GetCustomerLimit extends BaseSerializable {

    /**
     * All values stay strings, remaining and used included, so any comparison or sum needs parsing
     * by the caller.
     */
    public String remaining, status, priority, name, used, pipe;

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setPipe(String pipe) {
        this.pipe = pipe;
    }
}
