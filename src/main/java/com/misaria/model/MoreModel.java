package com.misaria.model;

/**
 * Element type of Constant.MORE; the callers only declare the list.
 */
public class MoreModel{
}
