/*
 * Holds one shared instance each of ValidationUtils, CommonCustomDialog and NetWorkCheck, created
 * once by the static block when the class first initialises.
 */
package com.misaria.config;

import com.misaria.network.NetWorkCheck;
import com.misaria.utilities.ValidationUtils;

public class CommonsObjects {
	public static ValidationUtils validationUtils;
	public static CommonCustomDialog commonCustomDialog;
	public static NetWorkCheck networkCheck;

	static {
		validationUtils = new ValidationUtils();
		commonCustomDialog = new CommonCustomDialog();
		networkCheck = new NetWorkCheck();
	}

}
