/*
 * Process-wide static lists that carry tariff and state data between screens. The request handlers
 * here assign a new list to TARIFFS_DTH or TARIFFS_MOBILE instead of adding to the current one.
 */
package com.misaria.plan.planutils;

import com.misaria.plan.model.StateListBean;
import com.misaria.plan.model.TariffsDTHOperatorBean;
import com.misaria.plan.model.TariffsListBean;
import com.misaria.plan.model.TariffsListDTHBean;
import com.misaria.plan.model.TariffsOperatorBean;

import java.util.ArrayList;
import java.util.List;

public class PlanConstant {
      /*static plan Constant */

    public static List<TariffsDTHOperatorBean> TARIFFS_DTH_OP = new ArrayList<>();
    /**
     * Starts empty, so until a DTH reply is published readers see an empty list, not null.
     */
    public static List<TariffsListDTHBean> TARIFFS_DTH = new ArrayList<>();

    public static List<StateListBean> STATE = new ArrayList<>();
    public static List<TariffsListBean> TARIFFS_MOBILE =new ArrayList<>();
    public static List<TariffsOperatorBean> TARIFFS_OPERATOR =new ArrayList<>();

}
