package com.misaria.plan.model;

import com.misaria.model.BaseSerializable;

/**
 * One circle of the plan lookup, as MSimpleFragment reads it: title shown in the spinner, code sent
 * with the plan request.
 */
public class StateListBean extends BaseSerializable {

    public String id, code, title;

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
