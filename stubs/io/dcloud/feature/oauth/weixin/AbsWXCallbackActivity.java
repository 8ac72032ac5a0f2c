/*
 * Stand-in for the uni-app engine's WeChat callback page, which no registry serves. It reads
 * WeChat's answer with the WeChat OpenSDK, hands it to the engine's call that waits for it, and
 * closes.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** The engine's call that waits for WeChat's answer; set by that call. */
    public static IWXAPIEventHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    /** The call that waits for this page's answers, or null when none waits. */
    protected IWXAPIEventHandler waitingHandler() {
        return handler;
    }

    @Override
    public void onReq(BaseReq req) {
        IWXAPIEventHandler waiting = waitingHandler();
        if (waiting != null) {
            waiting.onReq(req);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        IWXAPIEventHandler waiting = waitingHandler();
        if (waiting != null) {
            waiting.onResp(resp);
        }
    }
}
