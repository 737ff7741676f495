package com.pax.mposapi;

import android.content.Context;

import com.pax.mposapi.comm.CommChannel;
import com.pax.mposapi.comm.CommResponse;
import com.pax.mposapi.comm.CommandCodes.Command;
import com.pax.mposapi.model.IsoRequest;
import com.pax.mposapi.model.IsoResponse;

import java.io.IOException;

/**
 * Commands for contact IC card slots. Every nonzero device response code is raised as
 * IccException.
 */
public class IccCommands {
	public static final byte ICC_SLOT_0				   	= (byte) 0x00;
	public static final byte ICC_SLOT_1					= (byte) 0x01;
	public static final byte ICC_SLOT_2					= (byte) 0x02;
	public static final byte ICC_SLOT_3					= (byte) 0x03;
	public static final byte ICC_SLOT_4					= (byte) 0x04;
	public static final byte ICC_SLOT_5					= (byte) 0x05;
	public static final byte ICC_SLOT_6					= (byte) 0x06;
	public static final byte ICC_SLOT_7					= (byte) 0x07;
	public static final byte ICC_SLOT_8					= (byte) 0x08;

	public static final byte ICC_PROTO_16				= (byte) 0x10;
	public static final byte ICC_PROTO_24				= (byte) 0x18;
	
	public static final byte ICC_FLAG_0				  	= (byte) 0x00;	// for CPU card APDU使用默认预定区域读取icc卡; for PSAM卡 默认速率
    public static final byte ICC_FLAG_32                = (byte) 0x20;  // 首先获得应答后为卡提供速率
                                                                        // 同时device为ICC卡提供 57600bps baud rate
    public static final byte ICC_FLAG_64                = (byte) 0x40;

    public static final byte ICC_FLAG_128               = (byte) 0x80;

    public static final byte ICC_MODE_0               	= (byte) 0x00;	// EMV模式
	
	public static final byte ICC_OPTION_0				= (byte) 0x00;	// For IsoCommand, 默认; For Reset, remove不回应

	public static IccCommands instance;
	/**
	 * 获取单例IccCommands
	 * 
	 * @param context 当前请求Service上下文
	 * @return 单例IccCommands的实例
	 */
	public static IccCommands getInstance(Context context) { 
		// Lazy singleton without locking. Only the context from the first call is used.
		if (instance == null)
			instance = new IccCommands(context);

		return instance;
	}
	
	public final CommChannel commChannel;

	public IccCommands(Context context) {
		commChannel = CommChannel.getInstance(context);
	}

	/**
	 * 初始化所选卡槽的 ICC 卡并恢复其响应信息<br>
	 * @param slot
	 * 选择特定的卡槽
	 *  ICC_SLOT_0: 0	// 0: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 *  ICC_SLOT_1: 1	// 1: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 *  ICC_SLOT_2: 2	// 2: SAM #0
	 *  ICC_SLOT_3: 3	// 3: SAM #1
	 *  ICC_SLOT_4: 4	// 4: SAM #2
	 *  ICC_SLOT_5: 5	// 5: SAM #3
	 *  ICC_SLOT_6: 6	// 6: SAM #4
	 *  ICC_SLOT_7: 7	// 7: SAM #5
	 *  ICC_SLOT_8: 8	// 8: SAM #6, 扩展用
	 * @return ICC reset响应
	 * @throws IccException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public byte[] powerOnIcc(byte slot) throws IccException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();
		byte[] request = new byte[]{slot};
		// The reset reply is length-prefixed. atr[0] gives the count of ATR bytes that follow, so
		// at most 32 fit.
		byte[] atr = new byte[33];

		commChannel.transmit(Command.ICC_INIT, request, response, atr);

		if (response.code != 0)
			throw new IccException(response.code);

		// Copies only the counted bytes, dropping the length byte and any unused buffer space.
		byte[] atrOut = new byte[atr[0]];
		System.arraycopy(atr, 1, atrOut, 0, atr[0]);
		
		return atrOut;
	}

	/**
	 * 退出选择的CPU(IC)卡座并下电卡(PSAM). (等同于EMVLIB Doc接口中断开EMV卡的连接EMVConnectCard())
	 * 
	 * @param slot
	 * 选择特定的卡槽
	 *  ICC_SLOT_0: 0	// 0: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 *  ICC_SLOT_1: 1	// 1: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 *  ICC_SLOT_2: 2	// 2: SAM #0
	 *  ICC_SLOT_3: 3	// 3: SAM #1
	 *  ICC_SLOT_4: 4	// 4: SAM #2
	 *  ICC_SLOT_5: 5	// 5: SAM #3
	 *  ICC_SLOT_6: 6	// 6: SAM #4
	 *  ICC_SLOT_7: 7	// 7: SAM #5
	 *  ICC_SLOT_8: 8	// 8: SAM #6, 扩展用
	 * @throws IccException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public void closeIcc(byte slot) throws IccException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();
		byte[] request = new byte[]{slot};

		commChannel.transmit(Command.ICC_CLOSE, request, response, new byte[0]);
		
		if (response.code != 0)
			throw new IccException(response.code);
	}

	/**
	 * For non-block mode, set auto response flag.
	 * 
	 * note:这只适用于智能卡槽读取器，特殊情况下需要指定正确m_slot = 0
	 * @param hasResponse 与请求指令数据不一致，为打破卡和文件系统的相同互锁为第一字节指定 0
	 * 0xFF: 表示允许等待卡的动作
	 * @param slot ICC number
	 * @throws IccException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public void setAutoResponse(byte slot, byte hasResponse) throws IccException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();
		byte[] request = new byte[]{slot, hasResponse};

		commChannel.transmit(Command.ICC_AUTO_RESP, request, response, new byte[0]);
		
		if (response.code != 0) 
			throw new IccException(response.code);
	}

	/**
	 * ICC指令，数据交换<br>
	 * timeout - second for cmd at 1<br>
	 * mode : 0-APDU相似的ICC指令的结构返回; 1:ICC传输数据回传; 2:ICC format; 3:ICC模式<br>
	 * stateWord: 增加sw1,sw2</p>
	 * 
	 * <p>
	 * 对于非块模式，performance_tag为0
	 * </p>
	 * @param slot slot number
	 * @param command APDU request data
	 * @return the response
	 * @throws IccException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public IsoResponse isoCommand(byte slot, IsoRequest command) 
			throws IccException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();

		byte[] payload = command.toBytes();
		// The request is the slot byte followed by the APDU bytes from IsoRequest.
		byte[] request = new byte[payload.length + 1];
		request[0] = slot;
		System.arraycopy(payload, 0, request, 1, payload.length);
		IsoResponse isoResponse = new IsoResponse();
		// The device writes its reply into the IsoResponse's own buffer. setData then hands that
		// buffer back to the same object.
		byte[] payloadResponse = isoResponse.getBuffer();

		commChannel.transmit(Command.ICC_ISOCOMMAND, request, response, payloadResponse);

		if (response.code != 0) {
			throw new IccException(response.code);
		}
		isoResponse.setData(payloadResponse);
		
		return isoResponse;
	}

	/**
	 * 检测指定slot的 ICC 卡是否存在
	 * 若是CTLS slot，仅通过探测CTLS场域信号判断是不是卡在场域内。所以此api执行前，不需要call接触式IC 或 PICC的相关函数，但需要call一次确保CTLS已经打开
	 *
	 * @param slot
	 * 选择特定的卡槽
	 * 	0: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 * 	1: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 * 	2: SAM #0
	 * 	3: SAM #1
	 * 	4: SAM #2
	 * 	5: SAM #3
	 * 	6: SAM #4
	 * 	7: SAM #5
	 * 	8: SAM #6, 扩展用
	 * @return 通过slot状态，如果是卡插入的卡座则返回true
	 * @throws IccException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public boolean detectCard(byte slot) throws IccException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();
		byte[] request = new byte[]{slot};
		byte[] data = new byte[1];

		commChannel.transmit(Command.ICC_DETECT, request, response, data);

		if (response.code != 0)
			throw new IccException(response.code);
		
		// Both this method and getCardStatus send ICC_DETECT. A status byte of 0 means no card
		// (see getCardStatus), so any other value gives true.
		return (data[0] != 0);
	}

	/**
	 * To check card status<br>
	 * 0： 读不到icc卡<br>
	 * 1-3：memory卡(3种)<br>
	 * 4-255: cpu卡<br>
	 * 
	 * @param slot
	 * 选择特定的卡槽
	 * 	0: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 * 	1: ISO7816-* 触点IC卡; 'for non-block mode,当前不支持'
	 * 	2: SAM #0
	 * 	3: SAM #1
	 * 	4: SAM #2
	 * 	5: SAM #3
	 * 	6: SAM #4
	 * 	7: SAM #5
	 * 	8: SAM #6, 扩展用
	 * @return iccStatus
	 * 0： 读不到icc卡
	 * 1-3：memory卡(3种)
	 * 4-255: cpu卡
	 * @throws IccException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public byte getCardStatus(byte slot) throws IccException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();
		byte[] request = new byte[]{slot};
		byte[] status = new byte[1];

		commChannel.transmit(Command.ICC_DETECT, request, response, status);
		
		if (response.code != 0)
			throw new IccException(response.code);
		
		// Raw status byte. Java bytes are signed, so statuses 128 to 255 arrive as negative
		// values.
		return status[0];
	}
}
