/*
 * Holds one operator's description in four parts. The first is identity: code, name, icon, SMS
 * code, type and an enabled flag. The second is the mn label, length limits and data type. The
 * third is ten repeated groups describing extra fields. The last is the amount rules plus a fixed
 * price flag, price, note and bill fetch flag. Each group N has showfieldN, fieldNlabel,
 * fieldNtype and fieldNdatatype as Strings and fieldNismandatory as a boolean. Setters store
 * values as given and getters return them, with no validation, range checks or cross-field logic,
 * so a form built from this bean must read each group and apply the rules itself.
 */
package com.misaria.model;

/**
 * One operator of the operator list with its number, field and amount rules
 * (SessionManager.StaticLoadOP).
 */
public class GetOperatorBean{

    /**
     * providercode, like every identity field here, is text stored exactly as given.
     */
    private String providercode;
    private String providername;
    private String providericon;
    private String providersmscode;
    /**
     * isenabled is a String, not a boolean, so callers compare its text. An unset value reads null
     * rather than false.
     */
    private String isenabled;
    /**
     * providertype is plain text; nothing here restricts it to a fixed set of values.
     */
    private String providertype;
    private String mnlabel;
    /**
     * The two length limits are ints that read 0 until set. The bean does not require min ≤ max,
     * so a pair like 10 and 0 is stored as is.
     */
    private int mnlengthmin;
    private int mnlengthmax;
    private String mndatatype;
    /**
     * Field group 1; groups 2 to 10 below repeat the same five members. showfield is text while
     * ismandatory is a boolean, so a group never filled reads null for its show value and false
     * for mandatory.
     */
    private String showfield1;
    private String field1label;
    private String field1type;
    private String field1datatype;
    /**
     * A boolean defaulting to false, so a group that is never filled reads as not mandatory.
     */
    private boolean field1ismandatory;
    private String showfield2;
    private String field2label;
    private String field2type;
    private String field2datatype;
    private boolean field2ismandatory;
    private String showfield3;
    private String field3label;
    private String field3type;
    private String field3datatype;
    private boolean field3ismandatory;
    private String showfield4;
    private String field4label;
    private String field4type;
    private String field4datatype;
    private boolean field4ismandatory;
    private String showfield5;
    private String field5label;
    private String field5type;
    private String field5datatype;
    private boolean field5ismandatory;
    private String showfield6;
    private String field6label;
    private String field6type;
    private String field6datatype;
    private boolean field6ismandatory;
    private String showfield7;
    private String field7label;
    private String field7type;
    private String field7datatype;
    private boolean field7ismandatory;
    private String showfield8;
    private String field8label;
    private String field8type;
    private String field8datatype;
    private boolean field8ismandatory;
    private String showfield9;
    private String field9label;
    private String field9type;
    private String field9datatype;
    private boolean field9ismandatory;
    private String showfield10;
    private String field10label;
    private String field10type;
    private String field10datatype;
    private boolean field10ismandatory;
    /**
     * Amount rules: label, type and content are text, while minimum and maximum are ints.
     */
    private String amtlabel;
    private String amttype;
    private String amtcontent;
    /**
     * minamt and maxamt read 0 until set, and the bean applies neither bound to any amount.
     */
    private int minamt;
    private int maxamt;
    /**
     * isfixedprice is text like isenabled, and price is a String, so a fixed price needs parsing
     * before any arithmetic.
     */
    private String isfixedprice;
    private String price;
    private String note;
    /**
     * A boolean that reads false until set.
     */
    private boolean enablefetchbill;

    public String getProvidercode(){
        return providercode;
    }

    public void setProvidercode(String providercode){
        this.providercode = providercode;
    }

    public String getProvidername(){
        return providername;
    }

    public void setProvidername(String providername){
        this.providername = providername;
    }

    public String getProvidericon(){
        return providericon;
    }

    public void setProvidericon(String providericon){
        this.providericon = providericon;
    }

    public String getProvidersmscode(){
        return providersmscode;
    }

    public void setProvidersmscode(String providersmscode){
        this.providersmscode = providersmscode;
    }

    /**
     * Returns the raw text. Turning it into a yes or no decision is left to the caller.
     */
    public String getIsenabled(){
        return isenabled;
    }

    public void setIsenabled(String isenabled){
        this.isenabled = isenabled;
    }

    public String getProvidertype(){
        return providertype;
    }

    public void setProvidertype(String providertype){
        this.providertype = providertype;
    }

    public String getMnlabel(){
        return mnlabel;
    }

    public void setMnlabel(String mnlabel){
        this.mnlabel = mnlabel;
    }

    /**
     * Returns 0 when never set, which a caller cannot tell apart from an explicit 0.
     */
    public int getMnlengthmin(){
        return mnlengthmin;
    }

    public void setMnlengthmin(int mnlengthmin){
        this.mnlengthmin = mnlengthmin;
    }

    public int getMnlengthmax(){
        return mnlengthmax;
    }

    public void setMnlengthmax(int mnlengthmax){
        this.mnlengthmax = mnlengthmax;
    }

    public String getMndatatype(){
        return mndatatype;
    }

    public void setMndatatype(String mndatatype){
        this.mndatatype = mndatatype;
    }

    public String getShowfield1(){
        return showfield1;
    }

    public void setShowfield1(String showfield1){
        this.showfield1 = showfield1;
    }

    public String getField1label(){
        return field1label;
    }

    public void setField1label(String field1label){
        this.field1label = field1label;
    }

    public String getField1type(){
        return field1type;
    }

    public void setField1type(String field1type){
        this.field1type = field1type;
    }

    public String getField1datatype(){
        return field1datatype;
    }

    public void setField1datatype(String field1datatype){
        this.field1datatype = field1datatype;
    }

    /**
     * Boolean getters follow the isXxx pattern, which gives the doubled name isField1ismandatory.
     */
    public boolean isField1ismandatory(){
        return field1ismandatory;
    }

    public void setField1ismandatory(boolean field1ismandatory){
        this.field1ismandatory = field1ismandatory;
    }

    public String getShowfield2(){
        return showfield2;
    }

    public void setShowfield2(String showfield2){
        this.showfield2 = showfield2;
    }

    public String getField2label(){
        return field2label;
    }

    public void setField2label(String field2label){
        this.field2label = field2label;
    }

    public String getField2type(){
        return field2type;
    }

    public void setField2type(String field2type){
        this.field2type = field2type;
    }

    public String getField2datatype(){
        return field2datatype;
    }

    public void setField2datatype(String field2datatype){
        this.field2datatype = field2datatype;
    }

    public boolean isField2ismandatory(){
        return field2ismandatory;
    }

    public void setField2ismandatory(boolean field2ismandatory){
        this.field2ismandatory = field2ismandatory;
    }

    /**
     * From here the class lists the setters for groups 3 to 10 and the amount fields, and gives
     * their getters further down. The order of methods has no effect on behavior.
     */
    public void setShowfield3(String showfield3){
        this.showfield3 = showfield3;
    }

    public void setField3label(String field3label){
        this.field3label = field3label;
    }

    public void setField3type(String field3type){
        this.field3type = field3type;
    }

    public void setField3datatype(String field3datatype){
        this.field3datatype = field3datatype;
    }

    public void setField3ismandatory(boolean field3ismandatory){
        this.field3ismandatory = field3ismandatory;
    }

    public void setShowfield4(String showfield4){
        this.showfield4 = showfield4;
    }

    public void setField4label(String field4label){
        this.field4label = field4label;
    }

    public void setField4type(String field4type){
        this.field4type = field4type;
    }

    public void setField4datatype(String field4datatype){
        this.field4datatype = field4datatype;
    }

    public void setField4ismandatory(boolean field4ismandatory){
        this.field4ismandatory = field4ismandatory;
    }

    public void setShowfield5(String showfield5){
        this.showfield5 = showfield5;
    }

    public void setField5label(String field5label){
        this.field5label = field5label;
    }

    public void setField5type(String field5type){
        this.field5type = field5type;
    }

    public void setField5datatype(String field5datatype){
        this.field5datatype = field5datatype;
    }

    public void setField5ismandatory(boolean field5ismandatory){
        this.field5ismandatory = field5ismandatory;
    }

    public void setShowfield6(String showfield6){
        this.showfield6 = showfield6;
    }

    public void setField6label(String field6label){
        this.field6label = field6label;
    }

    public void setField6type(String field6type){
        this.field6type = field6type;
    }

    public void setField6datatype(String field6datatype){
        this.field6datatype = field6datatype;
    }

    public void setField6ismandatory(boolean field6ismandatory){
        this.field6ismandatory = field6ismandatory;
    }

    public void setShowfield7(String showfield7){
        this.showfield7 = showfield7;
    }

    public void setField7label(String field7label){
        this.field7label = field7label;
    }

    public void setField7type(String field7type){
        this.field7type = field7type;
    }

    public void setField7datatype(String field7datatype){
        this.field7datatype = field7datatype;
    }

    public void setField7ismandatory(boolean field7ismandatory){
        this.field7ismandatory = field7ismandatory;
    }

    public void setShowfield8(String showfield8){
        this.showfield8 = showfield8;
    }

    public void setField8label(String field8label){
        this.field8label = field8label;
    }

    public void setField8type(String field8type){
        this.field8type = field8type;
    }

    public void setField8datatype(String field8datatype){
        this.field8datatype = field8datatype;
    }

    public void setField8ismandatory(boolean field8ismandatory){
        this.field8ismandatory = field8ismandatory;
    }

    public void setShowfield9(String showfield9){
        this.showfield9 = showfield9;
    }

    public void setField9label(String field9label){
        this.field9label = field9label;
    }

    public void setField9type(String field9type){
        this.field9type = field9type;
    }

    public void setField9datatype(String field9datatype){
        this.field9datatype = field9datatype;
    }

    public void setField9ismandatory(boolean field9ismandatory){
        this.field9ismandatory = field9ismandatory;
    }

    /**
     * Group 10 is the highest field group the bean holds.
     */
    public void setShowfield10(String showfield10){
        this.showfield10 = showfield10;
    }

    public void setField10label(String field10label){
        this.field10label = field10label;
    }

    public void setField10type(String field10type){
        this.field10type = field10type;
    }

    public void setField10datatype(String field10datatype){
        this.field10datatype = field10datatype;
    }

    /**
     * Like the other mandatory setters, this stores a primitive, so it cannot record an absent
     * value.
     */
    public void setField10ismandatory(boolean field10ismandatory){
        this.field10ismandatory = field10ismandatory;
    }

    public String getAmtlabel(){
        return amtlabel;
    }

    public void setAmtlabel(String amtlabel){
        this.amtlabel = amtlabel;
    }

    public void setAmttype(String amttype){
        this.amttype = amttype;
    }

    public void setAmtcontent(String amtcontent){
        this.amtcontent = amtcontent;
    }

    /**
     * Returns the stored int without comparing it to maxamt.
     */
    public int getMinamt(){
        return minamt;
    }

    public void setMinamt(int minamt){
        this.minamt = minamt;
    }

    /**
     * Returns the stored int without comparing it to minamt; a maximum of 0 is returned as 0.
     */
    public int getMaxamt(){
        return maxamt;
    }

    public void setMaxamt(int maxamt){
        this.maxamt = maxamt;
    }

    /**
     * isfixedprice and price are set independently; nothing here makes one depend on the other.
     */
    public void setIsfixedprice(String isfixedprice){
        this.isfixedprice = isfixedprice;
    }

    public void setPrice(String price){
        this.price = price;
    }

    public void setNote(String note){
        this.note = note;
    }

    /**
     * A boolean getter named with is plus the field name, reading false until set.
     */
    public boolean isEnablefetchbill(){
        return enablefetchbill;
    }

    public void setEnablefetchbill(boolean enablefetchbill){
        this.enablefetchbill = enablefetchbill;
    }

    /**
     * Getters for groups 3 to 10 start here, in the same member order as the setters above.
     */
    public String getShowfield3(){
        return showfield3;
    }

    public String getField3label(){
        return field3label;
    }

    public String getField3type(){
        return field3type;
    }

    public String getField3datatype(){
        return field3datatype;
    }

    /**
     * Reads false for any operator whose group 3 was never filled.
     */
    public boolean isField3ismandatory(){
        return field3ismandatory;
    }

    public String getShowfield4(){
        return showfield4;
    }

    public String getField4label(){
        return field4label;
    }

    public String getField4type(){
        return field4type;
    }

    public String getField4datatype(){
        return field4datatype;
    }

    public boolean isField4ismandatory(){
        return field4ismandatory;
    }

    public String getShowfield5(){
        return showfield5;
    }

    public String getField5label(){
        return field5label;
    }

    public String getField5type(){
        return field5type;
    }

    public String getField5datatype(){
        return field5datatype;
    }

    public boolean isField5ismandatory(){
        return field5ismandatory;
    }

    public String getShowfield6(){
        return showfield6;
    }

    public String getField6label(){
        return field6label;
    }

    public String getField6type(){
        return field6type;
    }

    public String getField6datatype(){
        return field6datatype;
    }

    /**
     * Reads false unless setField6ismandatory ran with true, the same as every other group.
     */
    public boolean isField6ismandatory(){
        return field6ismandatory;
    }

    public String getShowfield7(){
        return showfield7;
    }

    public String getField7label(){
        return field7label;
    }

    public String getField7type(){
        return field7type;
    }

    public String getField7datatype(){
        return field7datatype;
    }

    public boolean isField7ismandatory(){
        return field7ismandatory;
    }

    public String getShowfield8(){
        return showfield8;
    }

    public String getField8label(){
        return field8label;
    }

    public String getField8type(){
        return field8type;
    }

    public String getField8datatype(){
        return field8datatype;
    }

    public boolean isField8ismandatory(){
        return field8ismandatory;
    }

    public String getShowfield9(){
        return showfield9;
    }

    public String getField9label(){
        return field9label;
    }

    public String getField9type(){
        return field9type;
    }

    public String getField9datatype(){
        return field9datatype;
    }

    public boolean isField9ismandatory(){
        return field9ismandatory;
    }

    public String getShowfield10(){
        return showfield10;
    }

    public String getField10label(){
        return field10label;
    }

    public String getField10type(){
        return field10type;
    }

    public String getField10datatype(){
        return field10datatype;
    }

    /**
     * Last group getter; like the others it returns false unless the setter ran with true.
     */
    public boolean isField10ismandatory(){
        return field10ismandatory;
    }

    /**
     * Returns amttype as text; the bean never checks it against amtcontent.
     */
    public String getAmttype(){
        return amttype;
    }

    public String getAmtcontent(){
        return amtcontent;
    }

    /**
     * Returns the raw text; any yes or no meaning comes from comparing this string.
     */
    public String getIsfixedprice(){
        return isfixedprice;
    }

    public String getPrice(){
        return price;
    }

    /**
     * note reads null until set, and it affects no other field.
     */
    public String getNote(){
        return note;
    }
}
