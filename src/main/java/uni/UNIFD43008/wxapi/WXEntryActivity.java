package uni.UNIFD43008.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 微信登录、分享回调页面
 */
public class WXEntryActivity extends AbsWXCallbackActivity {

}
