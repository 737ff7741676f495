package com.mf.mpos.yj;

/**
 * Receives, on the main thread, what a task run by ApiExecutorService returned.
 */
public interface IApiReturn {

	void OnReturn(Object ret);
}
