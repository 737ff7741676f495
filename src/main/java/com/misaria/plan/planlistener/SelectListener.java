/*
 * Callback that receives a chosen plan's price, description and validity as strings.
 */
package com.misaria.plan.planlistener;

public interface SelectListener {
      void onSelect(String rupees, String description, String validity);
}
