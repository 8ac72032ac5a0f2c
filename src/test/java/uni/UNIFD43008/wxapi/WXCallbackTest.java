/*
 * Sends WeChat answers through the app's wxapi pages the way WeChat delivers them.
 * answerFromWeChat packs a response into a bundle, sends it with the OpenSDK's MMessageActV2 and
 * captures the started intent. open resolves that intent to a page class and creates it. Each test
 * first puts the waiting handler into the static field its page reads, then checks what onResp
 * recorded and that the page finished.
 */
package uni.UNIFD43008.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this stays null until a page delivers a
     * response.
     */
    private BaseResp received;
    private final IWXAPIEventHandler waiting = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
            received = resp;
        }
    };

    /** Makes the intent that WeChat sends to the page with its answer, as WeChat makes it. */
    private Intent answerFromWeChat(BaseResp resp, String page) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + page;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Fails here if the OpenSDK could not start the page, before the recorded intent is read.
        assertTrue(MMessageActV2.send(app, args));
        // Copies the intent Robolectric recorded rather than launching it, and adds WeChat's token
        // extra; the token test removes it and expects no delivery.
        return new Intent(shadowOf(app).getNextStartedActivity())
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    /** Starts the page that the package manager resolves the intent to. */
    private Activity open(Intent intent) throws Exception {
        // Resolving through the manifest checks that WeChat's target class is declared as an
        // activity; if it is not, resolveActivity returns null and this line throws.
        String page = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(page).asSubclass(Activity.class), intent)
                .create().get();
    }

    @Test
    public void loginAnswerReachesTheWaitingCall() throws Exception {
        AbsWXCallbackActivity.handler = waiting;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";

        Activity page = open(answerFromWeChat(resp, "WXEntryActivity"));

        assertEquals("auth-code", ((SendAuth.Resp) received).code);
        assertTrue(page.isFinishing());
    }

    @Test
    public void intentWithoutWeChatsTokenDeliversNothing() throws Exception {
        AbsWXCallbackActivity.handler = waiting;

        Intent intent = answerFromWeChat(new SendAuth.Resp(), "WXEntryActivity");
        intent.removeExtra(ConstantsAPI.Token.WX_TOKEN_KEY);
        open(intent);

        assertNull(received);
    }

    @Test
    public void cancelledPaymentReachesTheWaitingPaymentCall() throws Exception {
        // The payment page reads its own static field, so setting the login page's field would not
        // reach it.
        AbsWXPayCallbackActivity.handler = waiting;
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx-prepay-1";

        Activity page = open(answerFromWeChat(resp, "WXPayEntryActivity"));

        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, received.errCode);
        assertEquals("wx-prepay-1", ((PayResp) received).prepayId);
        assertTrue(page.isFinishing());
    }
}
