package com.mf.mpos.yj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mf.mpos.pub.CommEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs device work off the main thread, one task at a time. Each run(...) calls the method of
 * the long-task object that has the same name as the method that called run, with the
 * arguments before the IApiReturn; what it returns is handed to IApiReturn.OnReturn on the main
 * thread.
 */
public class ApiExecutorService {
	public static final String TAG = "ApiExecutorService";

	public final Object longTask;
	public final Context context;
	public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, TAG);
		thread.setDaemon(true);
		return thread;
	});
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public volatile int ret;

	public ApiExecutorService(Object longTask, Context context) {
		this.longTask = longTask;
		this.context = context;
	}

	public void run(IApiReturn callback) {
		submit(caller(), new Object[0], callback);
	}

	public void run(String a, IApiReturn callback) {
		submit(caller(), new Object[]{a}, callback);
	}

	public void run(String a, String b, String c) {
		submit(caller(), new Object[]{a, b, c}, null);
	}

	public void run(boolean a, String b, byte[] c, IApiReturn callback) {
		submit(caller(), new Object[]{a, b, c}, callback);
	}

	public void run(String a, String b, double c, CommEnum.TRANSTYPE d, int e, IApiReturn callback) {
		submit(caller(), new Object[]{a, b, c, d, e}, callback);
	}

	/** Runs r on the main thread and waits for it; returns what r passed to SetRet (0 if none). */
	public int WaitRet(final Runnable r) {
		ret = 0;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
			return ret;
		}
		final CountDownLatch done = new CountDownLatch(1);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					r.run();
				} finally {
					done.countDown();
				}
			}
		});
		try {
			done.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return ret;
	}

	public void SetRet(int value) {
		ret = value;
	}

	public void mainLooperPost(Runnable r) {
		mainHandler.post(r);
	}

	/** The name of the method that called run(...): a Throwable's trace starts here on every runtime, then run, then it. */
	private static String caller() {
		return new Throwable().getStackTrace()[2].getMethodName();
	}

	private void submit(final String name, final Object[] args, final IApiReturn callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				Object result = null;
				try {
					result = find(name, args.length).invoke(longTask, args);
				} catch (InvocationTargetException e) {
					Log.e(TAG, name, e.getCause());
				} catch (ReflectiveOperationException e) {
					Log.e(TAG, name, e);
				}
				if (callback != null) {
					final Object value = result;
					mainLooperPost(new Runnable() {
						@Override
						public void run() {
							callback.OnReturn(value);
						}
					});
				}
			}
		});
	}

	private Method find(String name, int count) throws NoSuchMethodException {
		for (Method m : longTask.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == count) {
				return m;
			}
		}
		throw new NoSuchMethodException(longTask.getClass().getName() + "." + name);
	}
}
