package com.misaria.model;

/**
 * Element type of Constant.ROLE; the callers only declare the list.
 */
public class RoleTypeBean{
}
