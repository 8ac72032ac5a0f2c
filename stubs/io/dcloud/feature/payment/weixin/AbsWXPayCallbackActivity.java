/*
 * Stand-in for the uni-app engine's WeChat Pay result page, which no registry serves. It does the
 * login page's work, but hands the result to the engine's payment call that waits for it.
 */
package io.dcloud.feature.payment.weixin;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
    /** The engine's payment call that waits for WeChat Pay's result; set by that call. */
    public static IWXAPIEventHandler handler;

    @Override
    protected IWXAPIEventHandler waitingHandler() {
        return handler;
    }
}
