package com.misaria.model;

import java.io.Serializable;

/**
 * Common base of the model classes that are kept or passed as Serializable.
 */
public class BaseSerializable implements Serializable{

    private static final long serialVersionUID = 1L;
}
