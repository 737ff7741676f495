package com.misaria.dthconnmodel;

import com.misaria.model.BaseSerializable;

/**
 * Element type of Constant.DTHPACKAGE, a list that nothing fills or reads yet.
 */
public class PackageModel extends BaseSerializable {
}
