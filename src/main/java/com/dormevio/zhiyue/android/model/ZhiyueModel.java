/*
 * Holds one UserManager built from the given Context and hands that same instance to every caller.
 */
package com.dormevio.zhiyue.android.model;

import android.content.Context;

public class ZhiyueModel {
	private final UserManager userManager;

	public ZhiyueModel(Context context) {
		userManager = new UserManager(context);
	}

	public UserManager getUserManager() {
		return userManager;
	}
}
