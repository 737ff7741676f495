package com.pax.mposapi;

/**
 * Holds the cipher modes and the result of protecting sensitive card data. CipherResult keeps the
 * given array references as they are.
 */
public class SensitiveData {
	public enum CipherMode {
		CLEAR, 						// 表示三轨数据是明文的。包括 IC 卡三轨数据
		SENSITIVE_CIPHER_DUKPTDES, 	// 表示三轨子数据是使用 DUKPT3DES
		SENSITIVE_CIPHER_MSKEY;		// 表示敏感数据使用主密钥和三重 DES
	}

	public static final int NO_CIPHER_DATA 			= -1114112;	// DUKPT KSN不存在; MS0500数据不存在; 加密数据超长; 未绑定用户账户;
																// 无服务商数据
	public static final int CIPHER_ERROR 			= -1114113;	// 加密失败（CAM，HSM，或SDK问题）; 加密KSN超时; 
																// 加密KSN错误; SCR DUKPT过大; SCR DUKPT KSN不存在
	
	public static class CipherResult {
		public CipherMode mode;
		public byte[] data;
		public byte[] ksn;
		public byte[] mac;
		
		public CipherResult(CipherMode mode, byte[] data, byte[] ksn, byte[] mac) {
			this.mode = mode;
			this.data = data;
			this.ksn = ksn;
			this.mac = mac;

		}
	}
}
