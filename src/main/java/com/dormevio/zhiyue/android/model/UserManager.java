/*
 * Saves a sign-in token in the private "user" SharedPreferences under "weiXinToken".
 */
package com.dormevio.zhiyue.android.model;

import android.content.Context;

public class UserManager {
	private final Context context;

	public UserManager(Context context) {
		this.context = context;
	}

	public void setWeiXinToken(String token) {
		// apply() writes to disk in the background, so the call returns before the value is
		// persisted.
		context.getSharedPreferences("user", 0).edit().putString("weiXinToken", token).apply();
	}
}
