package com.pax.mposapi;

import android.content.Context;

import com.pax.mposapi.comm.CommChannel;
import com.pax.mposapi.comm.CommResponse;
import com.pax.mposapi.comm.CommandCodes.Command;
import com.pax.mposapi.comm.ConnectionManager;
import com.pax.mposapi.util.ByteUtils;

import java.io.IOException;

/**
 * Wraps the base device commands sent over the shared CommChannel. Each method sends one command,
 * and a nonzero response code from the device is raised as an exception.
 */
public class BaseCommands {
	/**
	 * Device state values. No method in this class reads them.
	 */
	public static final byte STATE_IDLE				= (byte) 0x00;	// 空闲状态
	public static final byte STATE_ACTIVE				= (byte) 0x01;	// 工作状态(可切换至休眠状态，下同)
	public static final byte STATE_LOCKED				= (byte) 0x02;	// 锁定状态

	/**
	 * exchangeData sends at most this many payload bytes per request.
	 */
	public static final int  BLOCK_SIZE 				= 1024;
	/**
	 * Size of the reply buffer given to each exchangeData block.
	 */
	public static final int  MAX_RESPONSE_SIZE			= 4096;

	public static BaseCommands instance;
	
	/**
	 * 获取BaseCommands单例
	 *
	 * @param context 当前请求Service上下文
	 * @return BaseCommands之单例
	 */
	public static BaseCommands getInstance(Context context) {
		// Lazy singleton without locking. The context from the first call is kept, and contexts
		// passed on later calls are ignored.
		if (instance == null) 
			instance = new BaseCommands(context);

		return instance;
	}

	public final CommChannel commChannel;
	public Context context;

	public BaseCommands(Context context) {
		commChannel = CommChannel.getInstance(context);
		this.context = context;
	}
	
	/**
	 * 检查设备是否可用
	 * 
	 * @return 如果连接且可用返回true，否则false.
	 */
	public boolean ping() {
		CommResponse response = new CommResponse();

		try { 
			// Only a failed transmission returns false. The device's response code is not
			// examined, so a device error still yields true.
			commChannel.transmit(Command.BASE_PING, new byte[0], response, new byte[0]);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	/**
	 * 通过设备的蜂鸣器提示音
	 * 
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public void beep() throws DeviceException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();

		commChannel.transmit(Command.BASE_BEEP, new byte[0], response, new byte[0]);
		if (response.code != 0)
			throw new DeviceException(response.code);
	}

	/**
	 * 让设备进入休眠状态
	 * 
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public void sleep() throws DeviceException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();

		commChannel.transmit(Command.BASE_SLEEP, new byte[0], response, new byte[0]);
		if (response.code != 0)
			throw new DeviceException(response.code);
	}
	
	/**
	 * 按YYYYMMDDHHMMSS格式设置设备的日期时间
	 * 
	 * @param dateTime
	 * 	日期时间格式为 YYYYMMDDHHMMSS (yyyy=year, mm=month, dd=day of month, HH=hour, MM=minutes, SS=seconds)
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public void setTime(String dateTime) throws DeviceException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();
		// BCD packs two digits per byte, so the 14-digit YYYYMMDDHHMMSS string becomes 7 bytes.
		byte[] request = ByteUtils.stringToBcd(dateTime);
		
		commChannel.transmit(Command.BASE_SET_DATETIME, request, response, new byte[0]);

		if (response.code != 0)
			throw new DeviceException(response.code);
	}

	/**
	 * 获取设备日期时间
	 * 
	 * @return YYYYMMDDHHMMSS格式的日期时间
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public String getDateTime() throws DeviceException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();
		// 7 BCD bytes hold the 14 digits of YYYYMMDDHHMMSS, the same layout setTime sends.
		byte[] dateTime = new byte[7];

		commChannel.transmit(Command.BASE_GET_DATETIME, new byte[0], response, dateTime);
		
		if (response.code != 0)
			throw new DeviceException(response.code);

		return ByteUtils.bcdToString(dateTime);
	}

	/**
	 * 获取设备序列号
	 * 
	 * @return 设备序列号
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public String getSerialNumber() throws DeviceException, IOException, CommException, ExtendedException {
		// The reply is length-prefixed. data[0] holds the count of characters that follow, so at
		// most 32 fit in this buffer.
		byte[] data = new byte[33];
		CommResponse response = new CommResponse();
		
		commChannel.transmit(Command.BASE_READ_SN, new byte[0], response, data);
		
		if (response.code != 0)
			throw new DeviceException(response.code);
		
		return new String(data, 1, data[0]);
	}

	/**
	 * 获取设备扩展序列号
	 * 
	 * @return 智能终端序列号
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public String getExtendedSerialNumber() throws DeviceException, IOException, CommException, ExtendedException {
		// Same length-prefixed layout as getSerialNumber: one count byte, then up to 32
		// characters.
		byte[] data = new byte[33];
		CommResponse response = new CommResponse();
		
		commChannel.transmit(Command.BASE_READ_EXSN, new byte[0], response, data);
		
		if (response.code != 0)
			throw new DeviceException(response.code);
		
		return new String(data, 1, data[0]);
	}

	/**
	 * 重启设备
	 * 
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public void reboot() throws DeviceException, IOException, CommException, ExtendedException {
		CommResponse response = new CommResponse();

		commChannel.transmit(Command.BASE_REBOOT, new byte[0], response, new byte[0]);
		
		// The connection is closed before the response code is checked, so it closes even when the
		// device reports an error.
		closeConnection();

		if (response.code != 0) {
			throw new DeviceException(response.code);
		}
	}

	/**
	 * 获取一个随机数
	 * 
	 * @return 获取一个随机数
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public byte[] getRandom() throws DeviceException, IOException, CommException, ExtendedException {
		byte[] data = new byte[8];
		CommResponse response = new CommResponse();

		// The reply must fill all 8 bytes. A shorter reply throws even when the response code is
		// 0.
		if (commChannel.transmit(Command.BASE_GET_RANDOM, new byte[0], response, data) != data.length || response.code != 0) {
			throw new DeviceException(response.code);
		}
		
		return data;
	}

	/**
	 * 获取设备电池电量<br>
	 * <p>
	 * 返回 0~100 分别表示0~100%<br>
	 * 返回 -1, 表示正在充电<br>
	 * </p>
	 *
	 * @return 0~100 分别表示0~100%
	 * -1, 表示正在充电
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public int getBatteryLevel() throws DeviceException, IOException, CommException, ExtendedException {
		byte[] data = new byte[1];
		CommResponse response = new CommResponse();

		commChannel.transmit(Command.BASE_BATTERY_CHECK, new byte[0], response, data);
		
		if (response.code != 0) {
			throw new DeviceException(response.code);
		}
		
		// The byte is sign-extended, so a raw 0xFF reaches the caller as -1, the charging value.
		return data[0];
	}

	/**
	 * 获取版本信息<br>
	 * <p>
	 * 0-1 主版本<br>
	 * 2-3 次版本<br>
	 * 4-5 主存版本<br>
	 * 6-7 MBB版本<br>
	 * </p>
	 * 
	 * @return 返回版本信息
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public byte[] getVersionInfo() throws DeviceException, IOException, CommException, ExtendedException {
		byte[] data = new byte[8];
		CommResponse response = new CommResponse();

		commChannel.transmit(Command.BASE_READ_VER_INFO, new byte[0], response, data);
		
		if (response.code != 0) {
			throw new DeviceException(response.code);
		}
		
		return data;
	}

	/**
	 * 获取设备类型信息<br>
	 * <p>
	 * 1-20 终端型号<br>
	 * 21-28 操作系统版本<br> 
	 * 29 操作系统主版本<br> 
	 * 30 操作系统次版本<br>
	 * </p>
	 * 
	 * @return 设备类型相关信息
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public byte[] getTerminalInfo() throws DeviceException, IOException, CommException, ExtendedException {
		byte[] data = new byte[30];
		CommResponse response = new CommResponse();

		commChannel.transmit(Command.BASE_READ_TERM_INFO, new byte[0], response, data);
		
		if (response.code != 0) {
			throw new DeviceException(response.code);
		}
		
		return data;
	}
	
	/**
	 * 控制设备蜂鸣器<br>
	 * <p>
	 * (beep ? 0x1 : 0x00) | (led ? 0x02 : 0x00);<br>
	 * </p>
	 * 
	 * <p>
	 * <i>注意 蜂鸣器会产生约100ms的延迟，并且某些蜂鸣器操作可能会有冲突</i>
	 * </p>
	 * <p>
	 * 蜂鸣独立操作，默认将LED灯灭
	 * </p>
	 * 
	 * @param action beep启用/关闭
     * @param duration
     *               这个参数仅用在启用的蜂鸣器上
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public void setBuzzer(byte action, int duration) throws DeviceException, IOException, CommException, ExtendedException {
		// Duration is sent big-endian in two bytes. For example, 300 becomes 0x01 and 0x2C. Values
		// above 65535 do not fit.
		byte[] request = new byte[] {action, (byte) (duration / 256), (byte) (duration % 256)};
		CommResponse response = new CommResponse();
		
		commChannel.transmit(Command.BASE_BEEF, request, response, new byte[0]);
		
		if (response.code != 0) {
			throw new DeviceException(response.code);
		}
	}
	
	/**
	 * 必须在完成所有操作后调用这样的SDK分配的资源可以被释放，该连接也可以安全地关闭
	 */
	public void closeConnection() {
		// Closes the connection held by ConnectionManager. reboot calls this as well.
		ConnectionManager.getInstance(context).close();
	}
	
	/**
	 * 交换数据
	 * 
	 * @param type 数据种类
	 * 0: plain buffer
	 * 1: PBOC Key initialization
	 * 2: PBOC Tag Init
	 * 10: np2 pay
	 * 12: PBOC Data
	 * 13: PBOC script
	 * @param data 数据包
	 * @return 应用处理结果
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public byte[] exchangeData(byte type, byte[] data) throws DeviceException, IOException, CommException, ExtendedException {
		// Data is sent in blocks of at most BLOCK_SIZE bytes. For example, 2500 bytes go as blocks
		// of 1024, 1024 and 452 at offsets 0, 1024 and 2048. Empty data sends nothing and returns
		// null.
		int dataOffset = 0;
		int dataLength = data.length;

		byte[] result = null;
		
		while (dataLength > 0) {
			byte[] request;
			int curSize = dataLength > BLOCK_SIZE ? BLOCK_SIZE : dataLength;
			
			// Each block carries a 13-byte header before the payload: type (1 byte), total length,
			// offset and block length (4 bytes each).
			request = new byte[curSize + 13];
			CommResponse response = new CommResponse();
			
			request[0] = type;

			ByteUtils.putInt(data.length, 		request, 1); 	// datalen
			ByteUtils.putInt(dataOffset, 		request, 5);	// offset
			ByteUtils.putInt(curSize, 	request, 9); 	// blocklen

			System.arraycopy(data, dataOffset, request, 13, curSize);

			byte[] response1 = new byte[MAX_RESPONSE_SIZE];
			int rlen = commChannel.transmit(Command.CMD_EXCHANGE_DATA, request, response, response1);

			// Only the reply of the last block that returned bytes is kept. Earlier replies are
			// overwritten.
			if (response.code == 0) {
				if (rlen > 0) {
					result = new byte[rlen];
					System.arraycopy(response1, 0, result, 0, rlen);
				}

				dataOffset += curSize;
				dataLength -= curSize;
			} else if (ExtendedException.isExtended(response.code)) {
				throw new ExtendedException(response.code);
			} else {
				throw new DeviceException(response.code);
			}
		}
		
		return result;
	}
	
	/**
	 * 计算数据CMAC
	 * 
	 * @param data 待计算CMAC数据
	 * @return 数据CMAC
	 * @throws DeviceException 
	 * @throws ExtendedException 
	 * @throws IOException 
	 * @throws CommException 
	 */
	public byte[] calcCmac(byte[] data) throws DeviceException, IOException, CommException, ExtendedException {
			// The request is a 2-byte length prefix followed by the data. The cast keeps only 16
			// bits of the length.
			byte[] buffered = new byte[data.length + 2];
		
		ByteUtils.putShort((short) data.length, buffered, 0);
		System.arraycopy(data, 0, buffered, 2, data.length);

		CommResponse response = new CommResponse();
		// The device returns an 8-byte CMAC.
		byte[] rsp = new byte[8];

		commChannel.transmit(Command.CMD_CALC_CMAC, buffered, response, rsp);

		if (response.code != 0) {
			if (ExtendedException.isExtended(response.code))
				throw new ExtendedException(response.code);
			throw new DeviceException(response.code);
		}
		
		return rsp;
	}
}
