/*
 * Drives a Bluetooth card reader for a payment app: it scans and connects to the reader, reads
 * magnetic-stripe or chip cards, and hands the encrypted card data and results to an MposListener.
 * Each public call on MposMain returns at once and passes its arguments to apr, an
 * ApiExecutorService built around an inner MposMainLongTask that does the blocking work with
 * Controler and CommandSender. Results come back either through IApiReturn callbacks or through
 * task methods that post listener calls via apr. The shared state is the single static instance,
 * the connected Device in current, and the last card read kept in the task's last field. A device
 * must be connected before startPOS, and startGetCardNo only has data after a read has succeeded.
 */
package com.mf.mpos.yj;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.mf.mpos.lefu.IOnError;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.result.EmvDealOnlineRspResult;
import com.mf.mpos.pub.result.GetCSwiperKsnResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.StartEmvResult;
import com.mf.mpos.util.MFUtils;
import com.mf.mpos.util.Misc;
import com.mf.mpos.yeepay.DeviceParamterHelper;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.morefun.command.CommandRequest;
import com.morefun.command.CommandResponse;
import com.morefun.command.CommandSender;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MposMain   {
	public static final String TAG = "MposMain";
	/**
	 * Set by the task's conectionDevice when a connection succeeds, updated by finishInitDevice,
	 * and returned by getDeviceInfo; it stays null until the first successful connection.
	 */
	public Device current = null;
	/**
	 * The single shared instance; releaseDevice clears it so the next getMposMain builds and
	 * initialises a new one.
	 */
	public static MposMain m;
	public BluetoothReceiver br;
	
	/**
	 * Lazy singleton: once an instance exists, the context and listener passed on later calls are
	 * ignored and the first ones stay in use.
	 */
	public static MposMain getMposMain(Context context,MposListener listener)
	{
		if(m == null)
		{
			m = new MposMain(context,listener);
		}
		return m;
	}
	
	public MposMain(Context context , MposListener listener)
	{
		this.context = context;
		this.listener = listener;
		
		// Drops any earlier link before Init so the controller is set up for Bluetooth starting
		// with no connection.
		Controler.disconnectPos();
		Controler.Init(context, CommEnum.CONNECTMODE.BLUETOOTH, 1);
		
		// All blocking reader work goes through this executor, which is given the MposMainLongTask
		// instance whose methods do the work.
		apr = new ApiExecutorService( new MposMainLongTask() ,context);
		
		registerReceiver();
	}
	
	public void showmsg(final String msg)
	{		
		log(msg);
	}
	
	/**
	 * Joins all arguments with spaces into one warning log line; null prints as "null" and byte
	 * arrays print as hex.
	 */
	public static void log(Object... list) {
        int count = list.length;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            if (list[i] == null) {
                sb.append("null");
            } else if(list[i].getClass().getCanonicalName().equals("byte[]")) {
            	byte[] b = (byte[])list[i];
            	// Caps hex output at 100 bytes: a 250-byte array logs only its first 100, and a
            	// 30-byte array logs all 30.
            	int len = 100;
            	if(b.length<=100)
            		len = b.length;
            		sb.append(MFUtils.printHex((byte[])list[i], len));
            }else {
                sb.append(list[i].toString());
            }
            sb.append(" ");
        }
        Log.w(TAG, sb.toString());
    }

	
	
	public Context context;
	public MposListener listener;
	
	public ApiExecutorService apr;
	 
	
	
	public void errorother(IOnError err , String msg)
	  {
		  err.onError(CommEnum.COMMRET.OTHERERR.ordinal(),msg);
		  
	  }
	
	 /**
	  * Registered on the application context, the same one unregisterReceiver uses, so the pair
	  * matches whatever context was passed in; failures are printed and swallowed.
	  */
	 public void registerReceiver()
	  {		 
		  try {
				br = new BluetoothReceiver();
				
				IntentFilter filter = new IntentFilter();
				
				filter.addAction(BluetoothDevice.ACTION_FOUND);					
				filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);					
				
				context.getApplicationContext().registerReceiver(br, filter);
									
			} catch (Exception e) {
				 e.printStackTrace();
			}
		
		 
	  }
	 
	 /**
	  * Exceptions such as unregistering a receiver that is not registered are printed and ignored,
	  * so calling this twice does not throw.
	  */
	 public void unregisterReceiver()
	  {			 		  
		  try {			
				context.getApplicationContext().unregisterReceiver(br);
			} catch (Exception e) {
				e.printStackTrace();
			}
	
	  }
	 
	 /**
	  * Returns 1 if discovery started and 0 if it did not; found devices reach the listener
	  * through BluetoothReceiver, not through this return value.
	  */
	 public int startScanDevice( ) {

		 BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		 
		 if (!bluetoothAdapter.isEnabled()) {
			 // Bluetooth enable is asynchronous, so the adapter may still be off when
			 // startDiscovery runs below, in which case discovery does not start and 0 is
			 // returned.
			 bluetoothAdapter.enable(); 			        
		 }	 
		 
		 Controler.disconnectPos();
						  
		  this.showmsg("Searching for devices. .");
			
		  // Cancelling first means a call during an ongoing scan restarts it rather than failing.
		  bluetoothAdapter.cancelDiscovery();
			  
		  boolean bret = bluetoothAdapter.startDiscovery();						
		
		  if(bret)
			  return 1;
		  else			
			  return 0;   
	}
	   
	public Set<BluetoothDevice>	getBondedDevices()
	{
		 BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		 
		  return bluetoothAdapter.getBondedDevices(); 
	}

	/**
	 * Stops discovery before connecting, since an active scan competes with a new Bluetooth
	 * connection; bSupportIC is not read here.
	 */
	public void conectionDevice(BluetoothDevice dev , boolean bSupportIC)
	{
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			
		 bluetoothAdapter.cancelDiscovery();
		 
		 apr.run(dev.getAddress() , new IApiReturn(){
			 @Override
			public void OnReturn(Object ret) {					
				 // The result is cast to conectionDeviceret, so the executor must return what
				 // MposMainLongTask.conectionDevice produced for this address.
				 MposMainLongTask.conectionDeviceret conRet = (MposMainLongTask.conectionDeviceret)ret;
				 if(conRet.bConnected == true)
					 listener.onDeviceConnected();
				 else	 
					 listener.onDeviceConnectTimeout();	 
			 }//OnReturn			  
		  });	 
		 		
		
	}
	  /**
	   * Blocking side of the API; its methods read and write the outer instance's current, apr and
	   * listener, and report results to the listener through apr.
	   */
	  public class MposMainLongTask{
		  public MposMain mposMain;

		  public class conectionDeviceret{
			  public boolean bConnected;
			  public Device dev;
		  }

		  /**
		   * Connects, then on success reads the reader's info and KSN and builds a Device; on
		   * failure dev stays null and current keeps its old value.
		   */
		  public conectionDeviceret conectionDevice(String address)
		  {
			  conectionDeviceret ret = new conectionDeviceret();

			  ret.bConnected = Controler.connectPos(address).bConnected;
			  if(ret.bConnected == true) {
				  ReadPosInfoResult readposinfo =  Controler.ReadPosInfo2();

				  GetCSwiperKsnResult getksnresult = Controler.GetCSwiperKsn();

				  DeviceParamterHelper helper = new DeviceParamterHelper();

				  ret.dev = new Device();

				  // Converts a 0..5 battery level to a percentage with integer division: level 3
				  // gives 60, level 5 gives 100.
				  ret.dev.batteryPercentage = readposinfo.btype * 100 / 5;
				  ret.dev.terminalId =  helper.getParameter(DeviceParamter.DeviceParamTrmnlNo);
				  ret.dev.uid = readposinfo.sn;
				  ret.dev.softVersion = readposinfo.posVer;
				  ret.dev.psamNo =getksnresult.padid;
				  current = ret.dev;

			  }


			  return ret;

			  
		  }

		  /**
		   * Stores the terminal number in the device parameters and mirrors it into current when
		   * connected; the key-index arguments are not read, and it always returns 0.
		   */
		  public int finishInitDevice( String susTermNo, String transactionKeyIndex,
									   String macKeyIndex )
		  {

			  DeviceParamterHelper helper = new DeviceParamterHelper();
				
			  helper.addParameter(DeviceParamter.DeviceParamTrmnlNo, susTermNo);

			  if(current != null)
				  current.terminalId = susTermNo;

			  return 0;
		  }


		  /**
		   * Holds the fields parsed from one card read; fields stay null or zero when the read
		   * fails.
		   */
		  public  class startPosInfo
		  {
			  public  String formatID =  "0";
			  public  String ksn;
			  public  String encTracks;
			  public  int track1Length;
			  public  int track2Length ;
			  public  int track3Length;
			  public  String randomNumber;
			  public  String maskedPAN;
			  public  String expiryDate;
			  public  String cardHolderName;
			  public  String cardType;
			  public  String servicecode ;
			  public  String macandrandom ;
			  public  String pinblock ;
			  public  String iccData;
			  public  String serialNum;
			  public  boolean isIC;
		  }


		  /**
		   * Most recent successful read; startGetCardNo returns its maskedPAN, so it has meaning
		   * only after startPOS succeeds.
		   */
		  public startPosInfo last ;

		  /**
		   * Status 0 is sent when card reading starts and 4 after a successful read; the listener
		   * call is posted to the main looper.
		   */
		  public final void onTransStatusChange(int status){
			  final int _status = status;
			  apr.mainLooperPost(new Runnable() {
				  @Override
				  public void run() {
					  listener.onTransStatusChange(_status);
				  }});

		  };
		  public final void onDetectIcc(){};
		  public final void onTimeout(){};
		  public final void onDecodingStart(){};

		  /**
		   * Error codes used here: 1 communication failure, 2 bad response code, 3 EMV rejected or
		   * failed, 4 unexpected card type, 5 online authorisation failed.
		   */
		  public final void onError(final int errorcode, final String Message){
			  apr.WaitRet( new Runnable(){
				  @Override
				  public void run() {
					  listener.onYJEMVError(errorcode, Message);
				  }});
		  }
		  public final void onTradeCancel() {
			  apr.WaitRet( new Runnable(){
				  @Override
				  public void run() {
					  listener.onFlotCardCancer();
					  apr.SetRet(1);
				  }});
		  }
	
		
		  public void onGetTrackData(String maskPan, String encryptTrackData ){			
			  Log.w(TAG, encryptTrackData);
			  final String _maskPan = maskPan;
			  final String _encryptTrackData = encryptTrackData;
			  
			  apr.mainLooperPost(new Runnable(){
				 @Override
				public void run() {
					 listener.onGetTrackData(_maskPan, _encryptTrackData);	
				}});
		     }
		
		
		  /**
		   * Blocks until a card is read or the wait ends, reports the outcome through
		   * onGetTrackData, onError or onTradeCancel, and always returns sret, which is partly
		   * empty on failure.
		   */
		  public startPosInfo  startPOS(String cardinfo,String randomnum, double amount ,CommEnum.TRANSTYPE type , int times)
		  {			  
			  
			  startPosInfo sret =  new startPosInfo();
			  
			  // The reader takes the amount in paise, so 12.99 is sent as 1299.
			  long iamout = Math.round(amount * 100);

			  // Math.round rather than a cast, because 12.99 * 100 is slightly under 1299 as a
			  // double and a cast would give 1298.
			  OpenCardReaderResult openresult;
			  onTransStatusChange(0);
			  
			  openresult = Controler.OpenCardReader(" ", iamout, 
					  times, CommEnum.OPENCARDTYPE.COMBINED, "");
			  
			  if( openresult.commResult.equals(CommEnum.COMMRET.NOERROR))
			  {
				  if(openresult.cardType.equals(CommEnum.SWIPECARDTYPE.MAGCARD)){
					  // The fields below are read in the exact order the reader writes them;
					  // reading one out of order shifts every later field.
					  CommandRequest buffer = new CommandRequest(32773);
					  buffer.setRandom(randomnum);
					  buffer.setCardInfo(cardinfo );
					  CommandResponse zDataBuffer = CommandSender.send(buffer);
					  CommEnum.COMMRET commResult = zDataBuffer.getResult();
					  
					  if (commResult == CommEnum.COMMRET.NOERROR) {
						int responseCode =zDataBuffer.readInt();
						if (responseCode == 0) {

							sret.formatID ="0";
							sret.ksn = zDataBuffer.readString(36);
							sret.encTracks = Misc.hex2asc(zDataBuffer.readVarBytes());
							  
							sret.track1Length =  zDataBuffer.readInt();
							sret.track2Length = zDataBuffer.readInt();							 
							// Any positive track-2 length is replaced by the fixed value 24.
							sret.track2Length = sret.track2Length > 0 ? 24 : 0;
							sret.track3Length = zDataBuffer.readInt();
							// Track 3 length is derived from what remains of the hex track string
							// after 48 characters: 112 hex characters give (112 - 48) / 2 = 32.
							if (sret.track3Length > 0)
								sret.track3Length = (sret.encTracks.length() - 48) / 2;
								
							  
							sret.randomNumber =  Misc.hex2asc(zDataBuffer.readBytes(4));
							  
							sret.maskedPAN = Misc.removef(zDataBuffer.readPadded(true));
							 
							sret.expiryDate = Misc.hex2asc(zDataBuffer.readBytes(2));
							
							sret.cardHolderName = "";							 							  
							sret.cardType = "0";							  
							sret.servicecode =  zDataBuffer.readString(3);
							  					
						    sret.macandrandom = Misc
										.hex2asc(zDataBuffer.readBytes(8));
							 
							 sret.iccData = null;
							 sret.isIC = false;							 
							 sret.pinblock = null;							 
							 sret.serialNum = null;
							 
							 onTransStatusChange(4);							
							
							 last = sret;
							 StringBuilder msg = new StringBuilder();
							 msg.append(String.format("%02X", sret.track1Length));
							 msg.append(String.format("%02X", sret.track2Length));
							 msg.append(String.format("%02X", sret.track3Length));
							 msg.append(String.format("%02X", 4));					    	      
							 // The KSN is hex, so halving gives bytes: a 20-character KSN is
							 // written as 0A.
							 msg.append(String.format("%02X", sret.ksn.length()/2));
							 // The raw character count is used here because the PAN is appended
							 // below as hex of its ASCII bytes, two hex characters per character;
							 // a 16-character PAN is written as 10 and takes 32 hex characters.
							 msg.append(String.format("%02X", sret.maskedPAN.length()));					    	       					    	       
							 msg.append(sret.encTracks);
							 msg.append(sret.randomNumber);
							 msg.append(sret.ksn);
							 msg.append(Misc.hex2asc(sret.maskedPAN.getBytes()));
							 msg.append(Misc.hex2asc(sret.expiryDate.getBytes())); 
							 msg.append(sret.macandrandom);	
							 // prefix with the payload length in bytes
							 msg.insert(0, String.format("FF00%04X", msg.toString().length()/2)); 
							 
							 onGetTrackData(sret.maskedPAN, msg.toString());
							
						  } else {
							  onError(2,"Card reading failed");
						  }
					  }else{					  
						  onError(1,commResult.toDisplayName());
					  }			  
					  
				  }
				  else if(openresult.cardType.equals(CommEnum.SWIPECARDTYPE.ICCARD)){
					  onDetectIcc();
					  onDecodingStart();
				      
					  // Amount goes in as the authorised amount with zero other amount; online
					  // processing is forced, and the result of the online step arrives later
					  // through sendPayResult.
					  StartEmvResult emvret =  Controler.StartEmv(iamout, 0L, type, CommEnum.ECASHPERMIT.FORBIT,
							  CommEnum.EMVEXECTYPE.FULL,CommEnum.FORCEONLINE.YES);
					  
					if (emvret.commResult.equals(CommEnum.COMMRET.NOERROR)) {
						  // REJECT or FAIL stops here with error 3; any other result goes on to
						  // request the encrypted card data.
						  if(emvret.execResult.equals(CommEnum.STARTEMVRESULT.REJECT) || emvret.execResult.equals(CommEnum.STARTEMVRESULT.FAIL)){							
							  onError(3, emvret.execResult.name());
						  }else {
								
							List<byte[]> tags = new ArrayList<byte[]>();
							tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
							tags.add( EmvTagDef.EMV_TAG_9F27_IC_CID);
							tags.add( EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
							tags.add( EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
							tags.add( EmvTagDef.EMV_TAG_9F36_IC_ATC);
							tags.add( EmvTagDef.EMV_TAG_95_TM_TVR);
							tags.add( EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
							tags.add( EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
							tags.add( EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
							tags.add( EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
							tags.add( EmvTagDef.EMV_TAG_82_IC_AIP);
							tags.add( EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
							tags.add( EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);
							tags.add( EmvTagDef.EMV_TAG_9F33_TM_CAP);
							tags.add( EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);
							tags.add( EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);
							tags.add( EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
							tags.add( EmvTagDef.EMV_TAG_84_IC_DFNAME);
							tags.add( EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);
							tags.add( EmvTagDef.EMV_TAG_9F41_TM_TRSEQCNTR);
							// Two passes: the first sums tag lengths to size the buffer exactly,
							// the second copies each tag end to end in list order, which is the
							// order the reader receives them.
							int addlen = 0;
							for (byte[] tag : tags) {										
								addlen += tag.length;										
							}
								
							byte[] tlvbuffer = new byte[addlen];	
							addlen = 0;
							for (byte[] tag : tags) {										
								System.arraycopy(tag, 0, tlvbuffer, addlen, tag.length);
								addlen += tag.length;										
							}
								
							CommandRequest buffer = new  CommandRequest(32774);	
							buffer.setRandom(randomnum);
							buffer.setCardInfo(cardinfo);
							buffer.setTags(tlvbuffer);
							CommandResponse zDataBuffer = CommandSender.send(buffer);
							CommEnum.COMMRET commResult = zDataBuffer.getResult();
							if (commResult == CommEnum.COMMRET.NOERROR) {
								sret.formatID ="0";
								sret.ksn = zDataBuffer.readString(36);
								sret.encTracks = Misc.hex2asc(zDataBuffer.readVarBytes());
								  
								sret.track1Length =  zDataBuffer.readInt();
								sret.track2Length = zDataBuffer.readInt();	
								sret.track2Length = sret.track2Length > 0 ? 24 : 0;
								sret.track3Length = zDataBuffer.readInt();
								if (sret.track3Length > 0)
									sret.track3Length = (sret.encTracks.length() - 48) / 2;
										
								 

								sret.randomNumber = Misc
										.hex2asc(zDataBuffer.readBytes(4));
								 
								// Unlike the stripe branch, the PAN field here is variable-length
								// bytes turned into hex, so its length is halved in the message
								// header.
								sret.maskedPAN = Misc.hex2asc(zDataBuffer.readVarBytes());
								 
								  
								sret.expiryDate = Misc.hex2asc(zDataBuffer.readBytes(2));
								  
								sret.cardHolderName = "";
								 
								 
								 
								sret.cardType = "1";
								  
								 
								sret.servicecode = zDataBuffer.readString(3);	
								 
								sret.macandrandom = Misc
										.hex2asc(zDataBuffer.readBytes(8));
								  
								sret.serialNum = Misc.hex2asc(zDataBuffer.readVarBytes());
								
								
							    sret.iccData = Misc.hex2asc(zDataBuffer.readVarBytes());
							    
							    sret.isIC = true;
								 
								sret.pinblock = null;
									
								// The PAN given to the listener and kept for startGetCardNo is this
								// last padded field, not the hex sret.maskedPAN, which goes into the
								// message instead.
								String panInfo = Misc.removef(zDataBuffer.readPadded(true));
								
							    onTransStatusChange(4);
								last = sret;
								
								StringBuilder msg = new StringBuilder();
								// Byte length of the chip data minus 4 as four hex digits: 300 hex
								// characters are 150 bytes, written as 0092.
								msg.append(String.format("%04X", sret.iccData.length()/2 - 4));
					    	      msg.append(String.format("%02X", 4));
					    	      msg.append(String.format("%02X", 4));					    	       
					    	      msg.append(String.format("%02X", sret.ksn.length()/2));
					    	      // Same rule for the hex PAN: 40 hex characters are 20 bytes,
					    	      // written as 10.
					    	      msg.append(String.format("%02X", sret.maskedPAN.length()/2 - 4));					    	       					    	       
					    	      msg.append(sret.iccData);
					    	      msg.append(sret.ksn);
					    	      msg.append(sret.maskedPAN);					    	      
					    	      // The serial number is added as hex of its ASCII characters, led
					    	      // by 30.
					    	      msg.append("30"+Misc.hex2asc(sret.serialNum.getBytes()));
					    	      msg.append(Misc.hex2asc(sret.expiryDate.getBytes())); 
					    	      msg.append(sret.macandrandom);	
								  // prefix with the payload length in bytes
								  msg.insert(0, String.format("FC00%04X", msg.toString().length()/2)); 
								  
								  onGetTrackData(panInfo, msg.toString());
								  // Assigned only after msg is built, because msg needs the hex
								  // form; last points to this same object, so startGetCardNo also
								  // sees panInfo.
								  sret.maskedPAN = panInfo;
																	  									
								
							 } else {
								 onError(1, commResult.toDisplayName());
							 }
						 }
										  
					 }else{
						 onError(1, emvret.commResult.toDisplayName());
					 }
					
					 // Runs after an EMV start whether the read succeeded, was rejected or failed
					 // to communicate, so each chip attempt closes the EMV session.
					 Controler.EndEmv();
					  
				  }
				  else if(openresult.cardType.equals(CommEnum.SWIPECARDTYPE.USERCACEL)){
					  // A user cancel and a timeout are both reported as a cancel, not as an
					  // error.
					  onTradeCancel();					  
				  }else if(openresult.cardType.equals(CommEnum.SWIPECARDTYPE.TIMEOVER)){
					  onTradeCancel();
				  }else {
					  onError(4, openresult.cardType.toDisplayName());	  
				  }
				  
				  
			  }else {
				  // A cancel at the communication level also ends as onTradeCancel; every other
				  // communication result is error 1.
				  if(openresult.commResult.equals(CommEnum.COMMRET.CANCEL))
				     onTradeCancel();
				  else
					 onError(1, openresult.commResult.toDisplayName());					  
			  }
			  		 			  		  
			  return sret;	  
		  }//startPOS
		  

		  /**
		   * Passes the host's online decision and chip response data to the card; icData must be
		   * non-null because its length is read. Always returns 0, with the outcome sent through
		   * onICResponse and onError.
		   */
		  public int sendPayResult(boolean onlinebool, String respCode , byte[] icData )
		  {

			  EmvDealOnlineRspResult rsp = Controler.EmvDealOnlineRsp(onlinebool, icData, icData.length);
			  
			  if(rsp.commResult == CommEnum.COMMRET.NOERROR){
				  // Only SUCC counts as approved; any other authorisation result sends status 1
				  // and error 5 naming that result.
				  if(rsp.authResult == CommEnum.EMVDEALONLINERSP.SUCC ){
					  onICResponse(0,null, null);
				  }
				  else {
					  onICResponse(1,null, null);
					  onError(5,rsp.authResult.name());
				  }
			  }else{
				  onError(1,rsp.commResult.toDisplayName());
			  }

			  return 0;
		  }

		  public String  startGetCardNo()
		  {
			  return last.maskedPAN;			  
		  }

		  public final void onICResponse(final int errorcode , Object retdata , Object ecdata)
		  {			 
			  apr.mainLooperPost(new Runnable() {
				 @Override
				public void run() {
				}});	  
			  	    			  			 
		  }//onICResponse

		
	  }//MposMainLongTask
	  
	/**
	 * Arguments are passed in MposMainLongTask.startPOS parameter order, so date takes the
	 * cardinfo position; returns 1 at once, and the card result reaches the listener through the
	 * task's callbacks, not this IApiReturn.
	 */
	public int	startPOS(String date ,String randomnum , double perMoney ,CommEnum.TRANSTYPE type , int times )
	{			
		apr.run(date, randomnum, perMoney, type, times , new IApiReturn(){
			 @Override
			public void OnReturn(Object ret) {		 
				 
			 }//OnReturn			  
		  });
								
		return 1;
	}
	
	
	/**
	 * Returns 1 whatever CancelComm does.
	 */
	public int cancelWaitForCard(){
		Controler.CancelComm();
		return 1;
	}
	/**
	 * Returns 0 at once; the card's answer reaches the listener through the task's callbacks.
	 */
	public int sendPayResult(final boolean authResult,final String respCode,final byte[] icData){
		apr.run(authResult, respCode, icData , new IApiReturn(){
			 @Override
			public void OnReturn(Object ret) {		 
				 
			 }//OnReturn			  
		  });		
		
		return 0;

	};
	public String getApiVersion(){
		return Controler.SDKVer();
	}
	public Device getDeviceInfo(){
		return current;
	}
	/**
	 * Disconnects before destroying the controller, then unregisters the receiver; the singleton
	 * is cleared only when it is this instance, so an older instance cannot clear a newer one.
	 */
	public void releaseDevice() {
		Controler.disconnectPos();
		Controler.Destory();
		unregisterReceiver();
		if (m == this)
			m = null;
	};
	public void setScreenLight(int model){};
	public void  LcdString( int id , int x ,String content){};

	public int finishInitDevice( String susTermNo, String transactionKeyIndex,
			String macKeyIndex )
	{
		apr.run(susTermNo, transactionKeyIndex, macKeyIndex);
		return 1;
	}

	/**
	 * Always returns -1 without contacting the reader.
	 */
	public int reSetMasterkey(String masterkey) {
		return -1;
	}

	/**
	 * Returns 1 at once; the card number arrives later through listener.onBackCardNo.
	 */
	public int startGetCardNo(){	
		
		apr.run( new IApiReturn(){
			 @Override
			public void OnReturn(Object ret) {	
				 // Cast to String because the executor returns what
				 // MposMainLongTask.startGetCardNo gives, the PAN of the last successful read.
				 String cardno = (String) ret;
				 
				 listener.onBackCardNo(cardno);
			 }//OnReturn			  
		  });	
		
		return 1;
	};
	
	/**
	 * Sends each discovered device to listener.onFindDevice and skips intents with no device; any
	 * exception, including one from the listener, is caught so it does not leave onReceive.
	 */
	public class BluetoothReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
							
					BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					
					if (device != null) {
					
					    new StringBuilder().append("Name : ").append(device.getName()).append(" Address: ").append(device.getAddress());	
					    						     						    
					    showmsg("Find Bluetooth device " + device.getName() + " " + device.getAddress());
					  						         
					    listener.onFindDevice(device);
							     
							
					}
			
				}else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {					

				}
			} catch (Exception e) {
			}
		}
   };
	
}//MposMain
