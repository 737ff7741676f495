package com.misaria.appsession;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Holds app session state as public SharedPreferences handles, one per named setting. Every handle
 * the constructor assigns comes from PreferenceManager.getDefaultSharedPreferences on the same
 * context, so they all address one and the same preferences file. The field names only group the
 * settings. Keys used with them must stay distinct across all fields, since a key written through
 * one handle is read back through every other.
 */
public class SessionManager {

    /**
     * Like every handle in this class, this points at the shared default preferences file, so
     * clearing or editing through it affects all the other settings as well.
     */
    public SharedPreferences ICON_IMG_PREFERENCE;
    public SharedPreferences DMRUSER_BALANCE_PREFERENCE;
    public SharedPreferences MODE_PREFERENCE;
    public SharedPreferences ALLOW_ADD_PREFERENCE;
    public SharedPreferences ALLOW_REVERSE_PREFERENCE;
    public SharedPreferences ALLOW_PAYMENTREQUEST_PREFERENCE;
    public SharedPreferences ALLOW_USER_PAYMENTREQUEST_PREFERENCE;
    public SharedPreferences CUSTOMER_PREFERENCE;
    public SharedPreferences TOTALSUCCESS_PREFERENCE;
    public SharedPreferences TOTALFAILED_PREFERENCE;
    public SharedPreferences TOTALPENDING_PREFERENCE;
    public SharedPreferences TOTALREFUND_PREFERENCE;
    public SharedPreferences SETTINGS_PREFERENCE;
    public SharedPreferences VALIDATION_BALANCE_PREFERENCE;
    public SharedPreferences VALIDATION_REMITLIMITAVAILABLE_PREFERENCE;
    public SharedPreferences RBL_PREFERENCE;
    public SharedPreferences EKO_BALANCE_PREFERENCE;
    public SharedPreferences EKO_NAME_PREFERENCE;
    public SharedPreferences EKO_STATE_PREFERENCE;
    public SharedPreferences EKO_STATE_DESC_PREFERENCE;
    public SharedPreferences EKO_CUSTOMER_ID_TYPE_PREFERENCE;
    public SharedPreferences EKO_CUSTOMER_ID_PREFERENCE;
    public SharedPreferences EKO_CURRENCY_PREFERENCE;
    public SharedPreferences EKO_MOBILE_PREFERENCE;
    public SharedPreferences EKO_LIMIT_PREFERENCE;
    public SharedPreferences OFFERS_PREFERENCE;
    public SharedPreferences SALETARGET_PREFERENCE;
    public SharedPreferences TOTALSALES_PREFERENCE;
    public SharedPreferences REMAININGTARGET_PREFERENCE;
    public SharedPreferences SELECTUSERNAME_PREFERENCE;
    public SharedPreferences ENABLECREDIT_PREFERENCE;
    /**
     * The context passed to the constructor, kept as given. The preference handles and the image
     * loader configuration are built from it.
     */
    public Context _context;


    /**
     * Builds every preference handle from the given context. Each instance repeats the same
     * lookups, so creating many SessionManager objects gives handles onto the same stored data
     * rather than separate stores.
     */
    public SessionManager(Context context) {
        this._context = context;
        // The image loader is a process-wide singleton. Because of the isInited check, only the
        // first SessionManager constructed configures it, with the library defaults. Later
        // instances reuse that configuration, whatever context they were given.
        ImageLoader instance = ImageLoader.getInstance();
        if (!instance.isInited()) {
            instance.init(ImageLoaderConfiguration.createDefault(_context));
        }
        // From here on every field receives the default preferences for the context, so the order
        // of these assignments has no effect on the result.
        FIREBASE = PreferenceManager.getDefaultSharedPreferences(_context);
        VER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_DATACARD_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_ELECTRICITY_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_PROVIDER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_GAS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_INSURENCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMPS_EKO_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMPS_TWO_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_SEPARATEDMRBALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_STATUS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        OP_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SHOWCUSTOMERMOBILEINELECTRICITY_PREFERENCE =
                PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_BUSBOOKING_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_DTHCONNECTION_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMPS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_DTH_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_POSTPAID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_PREPAID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_DBO_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_FIRST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_LAST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_ROLE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        IMG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        REG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DEVICELOC_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DEVICEID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        LOGIN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_NAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_LAST_LOGIN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_LAST_ACTIVITY_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_EMAIL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_AD_SHOW_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_AD_UNIT_ID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_API_TOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_ADDMEMBER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SHARED_NOTIFICATION = PreferenceManager.getDefaultSharedPreferences(_context);
        AADHAAR_NUMBER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        GSTIN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        PAN_CARD_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ISGSTIN_VERIFIED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ISAADHAR_VERIFIED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ISPANCARD_VERIFIED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        AADHAAR_FILEPATH_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        PANCARD_FILEPATH_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        AADHAARANDPAN_VALIDATION_PREFERENCE =
                PreferenceManager.getDefaultSharedPreferences(_context);
        PANCARD_VALIDATION_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_MOBILE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_AMT_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_TIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_APP_NOTICE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        MODE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALREFUND_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALPENDING_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALFAILED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALSUCCESS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ICON_IMG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DMRUSER_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_ADD_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_REVERSE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_PAYMENTREQUEST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_USER_PAYMENTREQUEST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        CUSTOMER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SETTINGS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        VALIDATION_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        VALIDATION_REMITLIMITAVAILABLE_PREFERENCE =
                PreferenceManager.getDefaultSharedPreferences(_context);
        DOWNLINE_MASTERDISTPACKAGE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DOWNLINE_DISTRIBUTORPACKAGE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DOWNLINE_RETAILERPACKAGE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        RBL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_NAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_STATE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_STATE_DESC_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_CUSTOMER_ID_TYPE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_CUSTOMER_ID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_CURRENCY_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_MOBILE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_LIMIT_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        OFFERS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SALETARGET_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALSALES_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        REMAININGTARGET_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SELECTUSERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLECREDIT_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);

        // This runs only after every handle above is assigned, so preference reads made through
        // this object during the call see initialized fields.
        if (_context != null) {
            setlanguage(_context);
        }

    }


    /**
     * These fields sit below the constructor but have no initializers. They start as null and get
     * their values in the constructor body, like the fields declared above it, so their position
     * in the source does not change that order.
     */
    public SharedPreferences FIREBASE;
    public SharedPreferences VER_PREFERENCE;
    public SharedPreferences IMG_PREFERENCE;
    public SharedPreferences REG_PREFERENCE;
    public SharedPreferences ENABLE_IMG_PREFERENCE;
    public SharedPreferences DEVICELOC_PREFERENCE;
    public SharedPreferences DEVICEID_PREFERENCE;
    public SharedPreferences LOGIN_PREFERENCE;
    public SharedPreferences USER_NAME_PREFERENCE;
    public SharedPreferences USER_BALANCE_PREFERENCE;
    public SharedPreferences USER_LAST_LOGIN_PREFERENCE;
    public SharedPreferences USER_LAST_ACTIVITY_PREFERENCE;
    public SharedPreferences USER_EMAIL_PREFERENCE;
    public SharedPreferences USER_AD_SHOW_PREFERENCE;
    public SharedPreferences USER_AD_UNIT_ID_PREFERENCE;
    public SharedPreferences USER_API_TOKEN_PREFERENCE;
    public SharedPreferences USER_FIRST_PREFERENCE;
    public SharedPreferences USER_LAST_PREFERENCE;
    public SharedPreferences USER_DBO_PREFERENCE;
    public SharedPreferences USER_ROLE_PREFERENCE;
    public SharedPreferences USER_APP_NOTICE_PREFERENCE;
    public SharedPreferences ENABLE_PREPAID_PREFERENCE;
    public SharedPreferences ENABLE_POSTPAID_PREFERENCE;
    public SharedPreferences ENABLE_DTH_PREFERENCE;
    public SharedPreferences ENABLE_DATACARD_PREFERENCE;
    public SharedPreferences ENABLE_ELECTRICITY_PREFERENCE;
    public SharedPreferences ENABLE_GAS_PREFERENCE;
    public SharedPreferences ENABLE_INSURENCE_PREFERENCE;
    public SharedPreferences ENABLE_IMPS_PREFERENCE;
    public SharedPreferences ENABLE_DTHCONNECTION_PREFERENCE;
    public SharedPreferences ENABLE_BUSBOOKING_PREFERENCE;
    public SharedPreferences ENABLE_IMPS_TWO_PREFERENCE;
    public SharedPreferences ENABLE_IMPS_EKO_PREFERENCE;
    public SharedPreferences ENABLE_SEPARATEDMRBALANCE_PREFERENCE;
    public SharedPreferences SHOWCUSTOMERMOBILEINELECTRICITY_PREFERENCE;
    public SharedPreferences USER_PROVIDER_PREFERENCE;
    public SharedPreferences USER_MOBILE_PREFERENCE;
    public SharedPreferences USER_AMT_PREFERENCE;
    public SharedPreferences USER_TIME_PREFERENCE;
    public SharedPreferences USER_STATUS_PREFERENCE;
    public SharedPreferences OP_PREFERENCE;
    public SharedPreferences ENABLE_ADDMEMBER_PREFERENCE;
    public SharedPreferences AADHAAR_NUMBER_PREFERENCE;
    public SharedPreferences PAN_CARD_PREFERENCE;
    public SharedPreferences GSTIN_PREFERENCE;
    public SharedPreferences ISAADHAR_VERIFIED_PREFERENCE;
    public SharedPreferences ISPANCARD_VERIFIED_PREFERENCE;
    public SharedPreferences ISGSTIN_VERIFIED_PREFERENCE;
    public SharedPreferences AADHAAR_FILEPATH_PREFERENCE;
    public SharedPreferences PANCARD_FILEPATH_PREFERENCE;
    public SharedPreferences AADHAARANDPAN_VALIDATION_PREFERENCE;
    public SharedPreferences PANCARD_VALIDATION_PREFERENCE;
    /**
     * Despite the different naming, this is the same default preferences file as every other
     * handle here. Notification keys stored through it share one key space with all other session
     * settings.
     */
    public SharedPreferences SHARED_NOTIFICATION;


}
