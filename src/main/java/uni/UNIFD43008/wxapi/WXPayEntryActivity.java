package uni.UNIFD43008.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * 微信支付结果回调页面，位于应用包名下的 wxapi 包中。
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
