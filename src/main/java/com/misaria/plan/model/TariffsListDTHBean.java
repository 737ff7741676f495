package com.misaria.plan.model;

import com.misaria.model.BaseSerializable;

/**
 * One DTH plan row with its four period prices ("0" when a period is not offered). The type is the
 * section ("Plan" or "Add-On Pack") and names its tab.
 */
public class TariffsListDTHBean extends BaseSerializable {

    public String one_month, three_month, six_month, one_year, desc, plan_name, last_update, type;

    public TariffsListDTHBean(String one_month, String three_month, String six_month, String one_year,
                              String desc, String plan_name, String last_update, String type) {
        this.one_month = one_month;
        this.three_month = three_month;
        this.six_month = six_month;
        this.one_year = one_year;
        this.desc = desc;
        this.plan_name = plan_name;
        this.last_update = last_update;
        this.type = type;
    }

    public String getOne_month() {
        return one_month;
    }

    public String getThree_month() {
        return three_month;
    }

    public String getSix_month() {
        return six_month;
    }

    public String getOne_year() {
        return one_year;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getLast_update() {
        return last_update;
    }

    public String getType() {
        return type;
    }
}
