/*
 * Shows bottom dialogs for choosing a photo source or a payment method, and runs the chosen
 * payment. The photo dialog only dismisses itself and forwards the tap to an OnCaptureListener.
 * The pay dialogs record the picked method in payType, and on confirm they call payMoney(id,
 * type), which asks the server for prepay data and hands it to the WeChat or Alipay SDK. The
 * static myActivity holds the activity from showPayDialog until the Alipay path reads it, and it
 * is cleared on cancel and on every server reply. Results reach the rest of the app as BuyEvent
 * posts on EventBus.
 */
package com.obdavex.yaoshixh.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alipay.sdk.app.PayTask;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.AlipayBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.AppAplication;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CaptureUtils
{
    public OnPayListener onPayListener;
    private static OnPayWayStateListener onPayWayStateListener;//支付状态
    public OnCaptureListener onCaptureListener;
    /**
     * Confirming without tapping either row sends type 1. The field is never reset, so a later
     * dialog on the same instance keeps the last tapped choice even though its check marks start
     * fresh.
     */
    private int payType = 1;//1=支付宝 2=微信

    /**
     * Static so that the static Alipay path can reach the activity that opened the pay dialog.
     * payMoney(String) takes it and nulls it, so each stored activity serves at most one payment.
     */
    public static Activity myActivity;

    /**
     * Keeps the listener in a field, but the click handlers use the final parameter, which is the
     * same object.
     */
    public void showCaptureDialog(Activity myActivity, final OnCaptureListener onCaptureListener)
    {
        this.onCaptureListener = onCaptureListener;
        final View captureView = myActivity.getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        final Dialog captureDialog = DialogUtils.showCaptureDialog(myActivity, captureView);
        LinearLayout linearLayout = captureView.findViewById(R.id.photo_chose_view);
        Button btn_pick = captureView.findViewById(R.id.x);
        Button btn_capture = captureView.findViewById(R.id.z);
        Button btn_cancle = captureView.findViewById(R.id.q);
        //点击布局消失
        linearLayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                captureDialog.dismiss();
            }
        });
        //点击取消布局
        btn_cancle.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                captureDialog.dismiss();
            }
        });
        // Each choice dismisses the dialog first, then calls the listener, so the picker or camera
        // the listener opens starts with no dialog in front.
        btn_pick.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                captureDialog.dismiss();
                onCaptureListener.onPickTure();
            }
        });
        btn_capture.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                captureDialog.dismiss();
                onCaptureListener.onCapture();
            }
        });
        captureDialog.show();
    }

    /**
     * Offers both methods. Selection only changes payType and swaps which check mark is visible;
     * the request waits for the confirm button.
     */
    public void showPayDialog(Activity myActivity, final String id, final OnPayListener onPayListener)
    {
        this.onPayListener = onPayListener;
        this.myActivity = myActivity;
        final View captureView = myActivity.getLayoutInflater().inflate(R.layout.pay_dialog, null);
        final Dialog captureDialog = DialogUtils.showCaptureDialog(myActivity, captureView);
        // Cancelling the dialog rather than confirming it clears the static activity, as the
        // cancel button does, so an abandoned dialog leaves nothing behind for the Alipay path.
        captureDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                CaptureUtils.myActivity = null;
            }
        });
        Button cancle = captureView.findViewById(R.id.pay_dialog_cansel);
        LinearLayout alipay = captureView.findViewById(R.id.pay_dialog_alipay);
        LinearLayout wechat = captureView.findViewById(R.id.pay_dialog_wechat);
        final ImageView alipayCheck = captureView.findViewById(R.id.pay_dialog_alipay_check);
        final ImageView wechatCheck = captureView.findViewById(R.id.pay_dialog_wechat_check);
        //确定
        Button ok = captureView.findViewById(R.id.pay_dialog_ok);
        cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                captureDialog.dismiss();
                CaptureUtils.myActivity = null;
            }
        });
        alipay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                payType = 1;
                alipayCheck.setVisibility(View.VISIBLE);
                wechatCheck.setVisibility(View.GONE);
            }
        });
        wechat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                payType = 2;
                alipayCheck.setVisibility(View.GONE);
                wechatCheck.setVisibility(View.VISIBLE);
            }
        });
        // myActivity is left set here on purpose, because the Alipay branch of payMoney needs it
        // after the server replies.
        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                captureDialog.dismiss();
                payMoney(id, payType);
            }
        });
        captureDialog.show();
    }
    /**
     * Same flow as the three-argument version, except that payState 1 hides the Alipay row and
     * leaves only WeChat; any other value shows both rows.
     */
    public void showPayDialog(Activity myActivity, final String id,int payState, final OnPayListener onPayListener)
    {
        this.onPayListener = onPayListener;
        this.myActivity = myActivity;
        final View captureView = myActivity.getLayoutInflater().inflate(R.layout.pay_dialog, null);
        final Dialog captureDialog = DialogUtils.showCaptureDialog(myActivity, captureView);
        captureDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                CaptureUtils.myActivity = null;
            }
        });
        Button cancle = captureView.findViewById(R.id.pay_dialog_cansel);
        LinearLayout alipay = captureView.findViewById(R.id.pay_dialog_alipay);
        LinearLayout wechat = captureView.findViewById(R.id.pay_dialog_wechat);
        final ImageView alipayCheck = captureView.findViewById(R.id.pay_dialog_alipay_check);
        final ImageView wechatCheck = captureView.findViewById(R.id.pay_dialog_wechat_check);
        if (payState == 1){
            alipay.setVisibility(View.GONE);
            wechat.setVisibility(View.VISIBLE);
        } else {
            alipay.setVisibility(View.VISIBLE);
            wechat.setVisibility(View.VISIBLE);
        }
        //确定
        Button ok = captureView.findViewById(R.id.pay_dialog_ok);
        cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                captureDialog.dismiss();
                CaptureUtils.myActivity = null;
            }
        });
        alipay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                payType = 1;
                alipayCheck.setVisibility(View.VISIBLE);
                wechatCheck.setVisibility(View.GONE);
            }
        });
        wechat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                payType = 2;
                alipayCheck.setVisibility(View.GONE);
                wechatCheck.setVisibility(View.VISIBLE);
            }
        });
        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                captureDialog.dismiss();
                payMoney(id, payType);
            }
        });
        captureDialog.show();
    }

    /**
     * Sends the order id to the test pay endpoint and, on success, toasts and posts a successful
     * BuyEvent without involving either SDK. The error, failure and login callbacks do nothing.
     */
    public static void payLinshi(String id)
    {
        Map<String, String> mapAll = ApiModel.aginBuyOrder(id);
        new OkHttps().put("orderPay/testPay", mapAll, new OkHttps.OnNetCallBack()
        {
            @Override
            public void succeed(String result)
            {
                AppUtils.toast("支付成功");
                EventBus.getDefault().post(new BuyEvent(true));
            }

            @Override
            public void error(String msg)
            {

            }

            @Override
            public void failed(String msg)
            {

            }

            @Override
            public void gologin()
            {

            }
        });
    }

    /**
     * Requests prepay data for order id, sending the method as a string. Type 2 routes to WeChat
     * with the prepay id and sub-merchant id, and any other type routes to Alipay with the prepay
     * id used as the order string. An empty or missing prepay id skips both.
     */
    public static void payMoney(String id, int type)
    {
        Map<String, String> mapAll = ApiModel.getPayInfo(id, type + "");
        new OkHttps().put("orderPay/appPayByOrderInfo", mapAll, new OkHttps.OnNetCallBack()
        {
            @Override
            public void succeed(String result)
            {
                AlipayBean alipayBean = new Gson().fromJson(result, AlipayBean.class);
                if (!TextUtils.isEmpty(alipayBean.getPrepayId()))
                {
                    if (2 == type)
                    {
                        wechatBuy(alipayBean.getPrepayId(), alipayBean.getSubMchId());
                    } else
                    {
                        apliBuy(alipayBean.getPrepayId());
                    }
                }
                // Clearing here is not too early for Alipay: apliBuy has already copied myActivity
                // on this thread before this line runs.
                myActivity = null;
            }

            @Override
            public void error(String msg)
            {
                AppUtils.toast(msg);
                myActivity = null;
            }

            @Override
            public void failed(String msg)
            {
                myActivity = null;
            }

            @Override
            public void gologin()
            {
                myActivity = null;
            }
        });
    }

    /**
     * Builds and signs the WeChat pay request on the device, then hands it to the WeChat app
     * through the registered API object.
     */
    public static void wechatBuy(final String prepayid, String partner_id)
    {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(AppAplication.getInstance(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partner_id;
        request.prepayId = prepayid;
        request.packageValue = "Sign=WXPay";
        // The same nonce must go into both the request and the signed string, so it is generated
        // once and kept.
        String nonceStr = MD5.getRandomString(32);
        request.nonceStr = nonceStr;
        // Keeps the first 10 digits of the millisecond count, so 1234567890123 becomes 1234567890,
        // its whole seconds.
        request.timeStamp = (System.currentTimeMillis() + "").substring(0, 10);
        // Fields are joined in ascending key order with the key last; each value must match what
        // was set on the request, or the signature will not verify.
        String Sign = "appid=YOUR_WECHAT_APP_ID&noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid=" + partner_id + "&prepayid=" + prepayid + "&timestamp=" + request.timeStamp + "&key=YOUR_WECHAT_PAY_KEY";
        request.sign = MD5.getMD5String(Sign).toUpperCase();
        api.sendReq(request);
    }

    /**
     * Passes the prepay id on unchanged as the Alipay order string.
     */
    public static void apliBuy(String resultJson)
    {
        payMoney(resultJson);
    }

    /**
     * Copies and clears myActivity on the calling thread, then runs PayTask.pay on a new thread,
     * because that call blocks until the Alipay flow returns. The raw result string is sent to
     * mHandler.
     */
    public static void payMoney(final String resultJson)
    {
        final Activity activity = myActivity;
        myActivity = null;
        Runnable payRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                PayTask alipay = new PayTask(activity);
                final String result = alipay.pay(resultJson, true);
                Message msg = new Message();
                msg.what = 12;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument Handler when the class loads, so it is bound to the looper of
     * the thread that first loads CaptureUtils. handleMessage ignores msg.what and posts
     * BuyEvent(true) only when the result contains that status marker; otherwise it posts
     * BuyEvent(false).
     */
    private static Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            String resultInfo = msg.obj.toString();
            if (resultInfo.contains("resultStatus={9000}"))
            {
                EventBus.getDefault().post(new BuyEvent(true));
            } else
            {
                EventBus.getDefault().post(new BuyEvent(false));
            }
        }
    };

    public interface OnPayListener
    {
        void onPay(int payType);
    }

    public interface OnCaptureListener
    {
        void onCapture();

        void onPickTure();
    }

    public interface OnPayWayStateListener
    {
        void onSuccese();

        void onFail();
    }

}
