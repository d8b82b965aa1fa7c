/*
 * Robolectric tests for WXEntryActivity: a shared-message request must open its article and
 * finish, and an auth response's code must be stored as the token.
 */
package com.dormevio.zhiyue.android.app615090.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.mm.opensdk.modelmsg.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh activity that setup() has
	 * created, started and resumed.
	 */
	private final WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

	@Test
	public void sharedMessageOpensItsArticle() {
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		// The extInfo "42" is the article id expected in the URL below.
		req.message = new WXMediaMessage(new WXAppExtendObject("42", (String) null));
		activity.onReq(req);
		assertEquals("http://localhost/article/42", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signInCodeIsKeptAsWeiXinToken() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "abc";
		activity.onResp(resp);
		// A later non-auth response must leave the stored code as it is, so only SendAuth
		// responses write the token.
		activity.onResp(new SendMessageToWX.Resp());
		assertEquals("abc", activity.getSharedPreferences("user", 0).getString("weiXinToken", null));
		assertTrue(activity.isFinishing());
	}
}
