/*
 * Entry activity for WeChat SDK callbacks. onCreate builds an API client from the application's
 * base key, registers it, and passes the launching intent to handleIntent, which dispatches back
 * to onReq or onResp. A show-message request opens the article whose id travels in the message's
 * extInfo. A successful authorization response stores its code as the user's WeChat token. onResp
 * finishes the activity for every error code, but onReq finishes it only for show-message
 * requests.
 */
package com.dormevio.zhiyue.android.app615090.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app615090.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.Log;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	private static final String TAG = "WXEntryActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");

        // The splash layout is what stays visible while the intent is handled.
        setContentView(R.layout.splash);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();
        api = WXAPIFactory.createWXAPI(this, wxKey, true);
        api.registerApp(wxKey);

        // Any callback runs on this activity, so later steps need api already registered above.
        api.handleIntent(getIntent(), this);
	}

	public void onReq(BaseReq req) {
		Log.d(TAG, "onReq");

		switch (req.getType()) {
        case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
	        WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
	        // The cast assumes the media object is a WXAppExtendObject; extInfo carries the
	        // article id.
	        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

	        String articleId = obj.extInfo;
	        new ArticleJumper(this).gotoArticleAction(articleId, false, 1);
	        finish();
	        break;
		}
	}

	public void onResp(BaseResp resp) {
		Log.d(TAG, "onResp");
		Bundle bundle = new Bundle();

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
		    // Only authorization responses are acted on; other successful responses skip storage
		    // but still finish below.
		    if (!(resp instanceof SendAuth.Resp)) break;
		    // Copying into a bundle rebuilds the response as SendAuth.Resp so its code can be
		    // read.
		    resp.toBundle(bundle);
		    SendAuth.Resp authResp = new SendAuth.Resp(bundle);

		    ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication())
                    .getZhiyueModel();
            zhiyueModel.getUserManager().setWeiXinToken(authResp.code);
			break;
		default:
			break;
		}

		// This runs after every response, errors included, so the activity never stays open
		// afterwards.
		finish();
	}
}
