package com.misaria.appsession;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.config.AppConfig;
import com.misaria.model.FieldEightContent;
import com.misaria.model.FieldFiveContent;
import com.misaria.model.FieldFourContent;
import com.misaria.model.FieldNineContent;
import com.misaria.model.FieldOneContent;
import com.misaria.model.FieldSevenContent;
import com.misaria.model.FieldSixContent;
import com.misaria.model.FieldTenContent;
import com.misaria.model.FieldThreeContent;
import com.misaria.model.FieldTwoContent;
import com.misaria.model.GetOperatorBean;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the FIREBASE preferences: typed getters and setters over string keys, plus parsing of the
 * stored operator list into Constant. FIREBASE must be assigned before any method runs. Only
 * getCLARE and StaticLoadOP catch the exception thrown if it is not.
 */
public class SessionManager {
	// Shared Preferences
	public SharedPreferences FIREBASE;
	/**
	 * Shared by every setter, and each setter replaces it with a fresh edit before writing, so it
	 * should not be held across calls.
	 */
	public SharedPreferences.Editor editor;

	// OP List
	public static String OP_LIST;
    /**
     * These cache the last values read by getEnableQRech and getPrefQRech_Count and change only
     * when those getters run.
     */
    public static String Q_RECH;
    public static String Q_RECH_C;
	public static String TAG ="SessionManager";
	/**
	 * Rebuilt on each successful parse. The field content lists are flat across all operators, and
	 * each entry carries its operator's providercode as id.
	 */
	public List<GetOperatorBean> listview;
	public List<FieldOneContent> one;
	public List<FieldTwoContent> two;
	public List<FieldThreeContent> three;
	public List<FieldFourContent> four;
	public List<FieldFiveContent> five;
	public List<FieldSixContent> six;
	public List<FieldSevenContent> seven;
	public List<FieldEightContent> eight;
	public List<FieldNineContent> nine;
	public List<FieldTenContent> ten;

	/**
	 * True only when all fifteen CLARE keys hold non-empty values. Any missing key, or any
	 * exception such as an unset FIREBASE, gives false.
	 */
	public boolean getCLARE()
	{
		try
		{
			if(FIREBASE.getString(CLARE_WS,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_BALANCE_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_ADDBEN_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_GETBEN_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_GET_TRANSACTION_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_DELETE_BEN_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_INITIATEIMPS_URL,"").equals("")) return false;

			if(FIREBASE.getString(PARAM_CLARE_TRANSFERER,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_BID,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_BENEMOBILE,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_ACNAME,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_ACNO,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_TYPE,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_IFSC,"").equals("")) return false;
			if(FIREBASE.getString(CLARE,"").equals("")) return false;
			return true;
		}
		catch (Exception e)
		{
			// The tag is logged before the exception so the crash report shows which class failed.
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
			return false;
		}
	}

	//setqrcode
	public void setQRCODE(String base_string) {
		editor= FIREBASE.edit();
		editor.putString("QR",base_string);
		editor.apply();
	}
	//getqrcode
	public String getQRCODE() {
		return FIREBASE.getString("QR","");
	}

	//enableQRech
	public String getEnableQRech() {
		// Besides returning the value, this overwrites the static Q_RECH seen by other code.
		return Q_RECH=FIREBASE.getString("QUE_RECH","false");
	}
	public String getPrefQRech_Count() {
		return Q_RECH_C=FIREBASE.getString("QUE_RECH_C","0");
	}
	// Set Load OP
	public void setLoadOP(String opload) {
		editor= FIREBASE.edit();
		editor.putString("OP",opload);
		editor.apply();
	}
	public String getLoadOP() {

		// Defaults to "true", so the operator list is loaded when this flag has never been set.
		return FIREBASE.getString("OP","true");
	}
	public String getPrefPgminamt() {
		// Limits are stored as strings, and callers must parse them. The defaults are 100 minimum
		// and 2000 maximum.
		return FIREBASE.getString("pgminamt", "100");
	}
	public String getPrefPgmaxamt() {
		return FIREBASE.getString("pgmaxamt", "2000");
	}
	public String getPrefenablepg() {
		return FIREBASE.getString("enablepg", "false");
	}
	public String getPrefenablepgmain() {
		return FIREBASE.getString("ENABLEPGMAIN", "false");
	}
	public String getPrefenablepgdmr() {
		return FIREBASE.getString("ENABLEPGDMR", "false");
	}
	public String getEnableaepssettlement() {
		return FIREBASE.getString("ENABLEAEPSSETTLEMENT", "false");
	}
	public void setSettlementBal(String bal, String bal_str) {
		// The two balances are written by separate edits, each applied on its own.
		editor = FIREBASE.edit();
		editor.putString("ST_BAL", bal);
		editor.apply();
		editor = FIREBASE.edit();
		editor.putString("ST_BAL_STR", bal_str);
		editor.apply();
	}
	public String getST_Bal() {
		return FIREBASE.getString("ST_BAL", "");
	}
	public String getST_Bal_STR() {
		return FIREBASE.getString("ST_BAL_STR", "");
	}
	public String getPrefrazorpay_key() {
		// Returns "0" rather than an empty string when no key is stored.
		return FIREBASE.getString("key", "0");
	}
	public String getPrefrazorpay_key_dmr() {
		return FIREBASE.getString("keydmr", "0");
	}

	public String enableupinative() {
		// These flags default to "0", not "false" like the others, so checks must match this
		// spelling.
		return FIREBASE.getString("NATIVE", "0");
	}
    public String enablerazorpayupiintent() {
        return FIREBASE.getString("ENABLERAZORPAYUPIINTENT", "0");
    }
	public String enablescantopay() {
		return FIREBASE.getString("SCANTOPAY", "0");
	}
	public void setOpList(String _oplist) {
		// The key is whatever OP_LIST holds at call time, and getOP reads the same key, so both
		// need to see the same value.
		editor= FIREBASE.edit();
		editor.putString(OP_LIST,_oplist);
		editor.apply();
		// Parsing straight after storing keeps Constant in step with the saved list without
		// reading it back.
		StaticLoadOP(_oplist);
	}
	public String getOP() {
		return FIREBASE.getString(OP_LIST,"");
	}
	// Parses the operator list JSON and publishes the operators and their field contents in Constant
	public void StaticLoadOP(final String response){

		try {
			// The literal "null", an empty string and "[]" leave Constant unchanged. A null
			// response throws here and is caught below.
			if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
				// New lists on every parse mean the lists already published in Constant are never
				// modified.
				listview = new ArrayList<>();
				one = new ArrayList<>();
				two = new ArrayList<>();
				three = new ArrayList<>();
				four = new ArrayList<>();
				five = new ArrayList<>();
				six = new ArrayList<>();
				seven = new ArrayList<>();
				eight = new ArrayList<>();
				nine = new ArrayList<>();
				ten = new ArrayList<>();
				// The response must be a JSON array of operator objects.
				JSONArray array = new JSONArray(response);
				for (int i = 0; i < array.length(); i++) {

					JSONObject jsonObject = array.getJSONObject(i);

					final GetOperatorBean bean = new GetOperatorBean();
					// Every key read below is required. A missing key or wrong type throws and
					// aborts the whole parse, not just this operator.
					bean.setProvidercode(jsonObject.getString("providercode"));
					bean.setProvidername(jsonObject.getString("providername"));
					// The icon is keyed by providername, not providercode. Name "X" gives
					// filesdomain() + getIconPath() + "X" + ICON_FORMAT.
					bean.setProvidericon(filesdomain() + getIconPath() + (jsonObject.getString("providername") + AppConfig.ICON_FORMAT));
					bean.setProvidersmscode(jsonObject.getString("providersmscode"));
					bean.setIsenabled(jsonObject.getString("isenabled"));
					bean.setProvidertype(jsonObject.getString("providertype"));

					bean.setMnlabel(jsonObject.getString("mnlabel"));
					bean.setMnlengthmin(jsonObject.getInt("mnlengthmin"));
					bean.setMnlengthmax(jsonObject.getInt("mnlengthmax"));
					bean.setMndatatype(jsonObject.getString("mndatatype"));

					bean.setShowfield1(jsonObject.getString("showfield1"));
					bean.setField1label(jsonObject.getString("field1label"));
					bean.setField1type(jsonObject.getString("field1type"));
					// Content is a JSON array stored inside a string. An empty string means the
					// field has no options, and fields two to ten follow the same rule.
					final String field1content = jsonObject.getString("field1content");
					if (!field1content.equalsIgnoreCase("")) {
						final JSONArray arrayfield1 = new JSONArray(field1content);

						for (int j = 0; j < arrayfield1.length(); j++) {
							final JSONObject myoneobj = arrayfield1.getJSONObject(j);
							final FieldOneContent field_one = new FieldOneContent();
							// Tagging each option with the parent providercode is what lets
							// consumers pick out one operator's options from the flat list.
							field_one.setId(jsonObject.getString("providercode"));
							field_one.setName(myoneobj.getString("name"));
							field_one.setValue(myoneobj.getString("value"));
							one.add(field_one);
						}
					}
					bean.setField1datatype(jsonObject.getString("field1datatype"));
					bean.setField1ismandatory(jsonObject.getBoolean("field1ismandatory"));

					bean.setShowfield2(jsonObject.getString("showfield2"));
					bean.setField2label(jsonObject.getString("field2label"));
					bean.setField2type(jsonObject.getString("field2type"));
					final String field2content = jsonObject.getString("field2content");
					if (!field2content.equalsIgnoreCase("")) {
						final JSONArray arrayfield2 = new JSONArray(field2content);
						for (int k = 0; k < arrayfield2.length(); k++) {
							final JSONObject mytwoobj = arrayfield2.getJSONObject(k);
							final FieldTwoContent field_two = new FieldTwoContent();
							field_two.setId(jsonObject.getString("providercode"));
							field_two.setName(mytwoobj.getString("name"));
							field_two.setValue(mytwoobj.getString("value"));
							two.add(field_two);

						}
					}
					bean.setField2datatype(jsonObject.getString("field2datatype"));
					bean.setField2ismandatory(jsonObject.getBoolean("field2ismandatory"));

					bean.setShowfield3(jsonObject.getString("showfield3"));
					bean.setField3label(jsonObject.getString("field3label"));
					bean.setField3type(jsonObject.getString("field3type"));
					final String field3content = jsonObject.getString("field3content");
					if (!field3content.equalsIgnoreCase("")) {
						final JSONArray arrayfield3 = new JSONArray(field3content);
						for (int l = 0; l < arrayfield3.length(); l++) {
							final JSONObject mythreeobj = arrayfield3.getJSONObject(l);
							final FieldThreeContent field_three = new FieldThreeContent();
							field_three.setId(jsonObject.getString("providercode"));
							field_three.setName(mythreeobj.getString("name"));
							field_three.setValue(mythreeobj.getString("value"));
							three.add(field_three);
						}
					}
					bean.setField3datatype(jsonObject.getString("field3datatype"));
					bean.setField3ismandatory(jsonObject.getBoolean("field3ismandatory"));

					bean.setShowfield4(jsonObject.getString("showfield4"));
					bean.setField4label(jsonObject.getString("field4label"));
					bean.setField4type(jsonObject.getString("field4type"));
					final String field4content = jsonObject.getString("field4content");
					if (!field4content.equalsIgnoreCase("")) {
						final JSONArray arrayfield4 = new JSONArray(field4content);
						for (int m = 0; m < arrayfield4.length(); m++) {
							final JSONObject myfourobj = arrayfield4.getJSONObject(m);
							final FieldFourContent field_four = new FieldFourContent();
							field_four.setId(jsonObject.getString("providercode"));
							field_four.setName(myfourobj.getString("name"));
							field_four.setValue(myfourobj.getString("value"));
							four.add(field_four);
						}
					}
					bean.setField4datatype(jsonObject.getString("field4datatype"));
					bean.setField4ismandatory(jsonObject.getBoolean("field4ismandatory"));

					bean.setShowfield5(jsonObject.getString("showfield5"));
					bean.setField5label(jsonObject.getString("field5label"));
					bean.setField5type(jsonObject.getString("field5type"));
					final String field5content = jsonObject.getString("field5content");
					if (!field5content.equalsIgnoreCase("")) {
						final JSONArray arrayfield5 = new JSONArray(field5content);
						for (int n = 0; n < arrayfield5.length(); n++) {
							final JSONObject myfiveobj = arrayfield5.getJSONObject(n);
							final FieldFiveContent field_five = new FieldFiveContent();
							field_five.setId(jsonObject.getString("providercode"));
							field_five.setName(myfiveobj.getString("name"));
							field_five.setValue(myfiveobj.getString("value"));
							five.add(field_five);
						}
					}
					bean.setField5datatype(jsonObject.getString("field5datatype"));
					bean.setField5ismandatory(jsonObject.getBoolean("field5ismandatory"));

					bean.setShowfield6(jsonObject.getString("showfield6"));
					bean.setField6label(jsonObject.getString("field6label"));
					bean.setField6type(jsonObject.getString("field6type"));
					final String field6content = jsonObject.getString("field6content");
					if (!field6content.equalsIgnoreCase("")) {
						final JSONArray arrayfield6 = new JSONArray(field6content);
						for (int y = 0; y < arrayfield6.length(); y++) {
							final JSONObject myfieldAsixobj = arrayfield6.getJSONObject(y);
							final FieldSixContent field_six = new FieldSixContent();
							field_six.setId(jsonObject.getString("providercode"));
							field_six.setName(myfieldAsixobj.getString("name"));
							field_six.setValue(myfieldAsixobj.getString("value"));
							six.add(field_six);
						}
					}
					bean.setField6datatype(jsonObject.getString("field6datatype"));
					bean.setField6ismandatory(jsonObject.getBoolean("field6ismandatory"));

					bean.setShowfield7(jsonObject.getString("showfield7"));
					bean.setField7label(jsonObject.getString("field7label"));
					bean.setField7type(jsonObject.getString("field7type"));
					final String field7content = jsonObject.getString("field7content");
					if (!field7content.equalsIgnoreCase("")) {
						final JSONArray arrayfield7 = new JSONArray(field7content);
						for (int z = 0; z < arrayfield7.length(); z++) {
							final JSONObject myfieldymobj = arrayfield7.getJSONObject(z);
							final FieldSevenContent field_seven = new FieldSevenContent();
							field_seven.setId(jsonObject.getString("providercode"));
							field_seven.setName(myfieldymobj.getString("name"));
							field_seven.setValue(myfieldymobj.getString("value"));
							seven.add(field_seven);
						}
					}
					bean.setField7datatype(jsonObject.getString("field7datatype"));
					bean.setField7ismandatory(jsonObject.getBoolean("field7ismandatory"));

					bean.setShowfield8(jsonObject.getString("showfield8"));
					bean.setField8label(jsonObject.getString("field8label"));
					bean.setField8type(jsonObject.getString("field8type"));
					final String field8content = jsonObject.getString("field8content");
					if (!field8content.equalsIgnoreCase("")) {
						final JSONArray arrayfield8 = new JSONArray(field8content);
						for (int z1 = 0; z1 < arrayfield8.length(); z1++) {
							final JSONObject myfieldymobj = arrayfield8.getJSONObject(z1);
							final FieldEightContent field_eight = new FieldEightContent();
							field_eight.setId(jsonObject.getString("providercode"));
							field_eight.setName(myfieldymobj.getString("name"));
							field_eight.setValue(myfieldymobj.getString("value"));
							eight.add(field_eight);
						}
					}
					bean.setField8datatype(jsonObject.getString("field8datatype"));
					bean.setField8ismandatory(jsonObject.getBoolean("field8ismandatory"));

					bean.setShowfield9(jsonObject.getString("showfield9"));
					bean.setField9label(jsonObject.getString("field9label"));
					bean.setField9type(jsonObject.getString("field9type"));
					final String field9content = jsonObject.getString("field9content");
					if (!field9content.equalsIgnoreCase("")) {
						final JSONArray arrayfield9 = new JSONArray(field9content);
						for (int z2 = 0; z2 < arrayfield9.length(); z2++) {
							final JSONObject myfieldymobj = arrayfield9.getJSONObject(z2);
							final FieldNineContent field_nine = new FieldNineContent();
							field_nine.setId(jsonObject.getString("providercode"));
							field_nine.setName(myfieldymobj.getString("name"));
							field_nine.setValue(myfieldymobj.getString("value"));
							nine.add(field_nine);
						}
					}
					bean.setField9datatype(jsonObject.getString("field9datatype"));
					bean.setField9ismandatory(jsonObject.getBoolean("field9ismandatory"));

					bean.setShowfield10(jsonObject.getString("showfield10"));
					bean.setField10label(jsonObject.getString("field10label"));
					bean.setField10type(jsonObject.getString("field10type"));
					final String field10content = jsonObject.getString("field10content");
					if (!field10content.equalsIgnoreCase("")) {
						final JSONArray arrayfield10 = new JSONArray(field10content);
						for (int z3 = 0; z3 < arrayfield10.length(); z3++) {
							final JSONObject myfieldymobj = arrayfield10.getJSONObject(z3);
							final FieldTenContent field_ten = new FieldTenContent();
							field_ten.setId(jsonObject.getString("providercode"));
							field_ten.setName(myfieldymobj.getString("name"));
							field_ten.setValue(myfieldymobj.getString("value"));
							ten.add(field_ten);
						}
					}
					bean.setField10datatype(jsonObject.getString("field10datatype"));
					bean.setField10ismandatory(jsonObject.getBoolean("field10ismandatory"));

					bean.setAmtlabel(jsonObject.getString("amtlabel"));
					bean.setAmttype(jsonObject.getString("amttype"));
					bean.setAmtcontent(jsonObject.getString("amtcontent"));
					bean.setMinamt(jsonObject.getInt("minamt"));
					bean.setMaxamt(jsonObject.getInt("maxamt"));

					bean.setIsfixedprice(jsonObject.getString("isfixedprice"));
					bean.setPrice(jsonObject.getString("price"));

					bean.setNote(jsonObject.getString("note"));
					bean.setEnablefetchbill(jsonObject.getBoolean("enablefetchbill"));

					listview.add(bean);

				}
				// Constant is assigned only after every entry has parsed, so readers see either
				// the complete new set or the previous one.
				Constant.OP = listview;
				Constant.ONE = one;
				Constant.TWO = two;
				Constant.THREE = three;
				Constant.FOUR = four;
				Constant.FIVE = five;
				Constant.SIX = six;
				Constant.SEVEN = seven;
				Constant.EIGHT = eight;
				Constant.NINE = nine;
				Constant.TEN = ten;
			}
		}catch(Exception e){
			// On failure Constant keeps its previous lists, but the instance lists may be left
			// partly filled.
			FirebaseCrashlytics.getInstance().recordException(e);
			if(AppConfig.LOG)Log.e(TAG,e.toString());
		}
	}
	public void setPinCode(String code) {

		editor = FIREBASE.edit();
		editor.putString("P",code);
		editor.apply();
	}
	public String getPinCode() {
		return FIREBASE.getString("P","");
	}
	public void setEnablePinCode(String code) {

		editor = FIREBASE.edit();
		editor.putString("ENP",code); //setEnable Pin code
		editor.apply();
	}
	public String getEnablePinCode() {
		// Defaults to "true", so the PIN check is on until it is explicitly disabled.
		return FIREBASE.getString("ENP","true");
	}
	public String enableloan() {
		return FIREBASE.getString("enableloan", "false");
	}
	public String enablefastag() {
		return FIREBASE.getString("enablefastag", "false");
	}
	public String enablecabletv() {
		return FIREBASE.getString("enablecabletv", "false");
	}
	public String enableclubsandassociations() {
		return FIREBASE.getString("enableclubsandassociations", "false");
	}
	public String enablecreditcard() {
		return FIREBASE.getString("enablecreditcard", "false");
	}
	public String enableeducationfees() {
		return FIREBASE.getString("enableeducationfees", "false");
	}
	public String enablehealthinsurance() {
		return FIREBASE.getString("enablehealthinsurance", "false");
	}
	public String enablehospital() {
		return FIREBASE.getString("enablehospital", "false");
	}
	public String enablehousingsociety() {
		return FIREBASE.getString("enablehousingsociety", "false");
	}
	public String enablelifeinsurance() {
		return FIREBASE.getString("enablelifeinsurance", "false");
	}



	/**
	 * Each key's value equals its name. They are not final, so reassigning one changes which
	 * preference getCLARE and the getters below read.
	 */
	public static String CLARE = "CLARE";
	public static String CLARE_ADDBEN_URL = "CLARE_ADDBEN_URL";
	public static String CLARE_BALANCE_URL = "CLARE_BALANCE_URL";
	public static String CLARE_DELETE_BEN_URL = "CLARE_DELETE_BEN_URL";
	public static String CLARE_GETBEN_URL = "CLARE_GETBEN_URL";
	public static String CLARE_GET_TRANSACTION_URL = "CLARE_GET_TRANSACTION_URL";
	public static String CLARE_INITIATEIMPS_URL = "CLARE_INITIATEIMPS_URL";
	public static String CLARE_WS = "CLARE_WS";
	public static String PARAM_CLARE_BENEMOBILE = "PARAM_CLARE_BENEMOBILE";
	public static String PARAM_CLARE_BID = "PARAM_CLARE_BID";
	public static String PARAM_CLARE_TRANSFERER = "PARAM_CLARE_TRANSFERER";

	public static String PARAM_CLARE_ACNAME = "PARAM_CLARE_ACNAME";
	public static String PARAM_CLARE_ACNO = "PARAM_CLARE_ACNO";


	public String PARAM_CLARE_ACNAME() {
		// Returns an empty string when unset, which getCLARE treats as not configured.
		return FIREBASE.getString(PARAM_CLARE_ACNAME,"");
	}

	public String PARAM_CLARE_ACNO() {
		return FIREBASE.getString(PARAM_CLARE_ACNO,"");
	}


	public static String PARAM_CLARE_TYPE = "PARAM_CLARE_TYPE";

	public String PARAM_CLARE_TYPE() {
		return FIREBASE.getString(PARAM_CLARE_TYPE,"");
	}


	public static String PARAM_CLARE_IFSC = "PARAM_CLARE_IFSC";

	public String PARAM_CLARE_IFSC() {
		return FIREBASE.getString(PARAM_CLARE_IFSC,"");
	}
}
