package com.misaria.model;

/**
 * Element type of the denomination lists; the callers only declare such lists.
 */
public class DemominationData{
}
