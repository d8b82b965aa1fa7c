/*
 * Application subclass that owns a single ZhiyueModel, built with the application as its Context,
 * and returns a fixed key string.
 */
package com.dormevio.zhiyue.android;

import android.app.Application;

import com.dormevio.zhiyue.android.model.ZhiyueModel;

public class ZhiyueApplication extends Application {
	private final ZhiyueModel zhiyueModel = new ZhiyueModel(this);

	public String getBaseWxKey() {
		return "wx0000000000000000";
	}

	public ZhiyueModel getZhiyueModel() {
		return zhiyueModel;
	}
}
