/*
 * Returns a new, empty, mutable history list on each call, shared with no other caller.
 */
package com.misaria.utils;

import com.misaria.model.HistoryBean;

import java.util.ArrayList;
import java.util.List;

public class DummyContent
{

    public static List<HistoryBean> getHistoryList()
    {

        return new ArrayList<>();

    }
}
