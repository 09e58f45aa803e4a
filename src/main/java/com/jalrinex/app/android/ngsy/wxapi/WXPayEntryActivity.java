/*
 * Receives the WeChat payment result and reports a successful payment to the app server. The
 * IWXAPI is created in the setContentView hook, and both the launching intent and any later intent
 * go through handleIntent into onResp. The order number comes from the shared static
 * Constance.WX_ORDER_NO, so it must be set before payment starts. On server confirmation, the next
 * screen depends on Constance.WINXINPAYTYPE. Failures, cancels and server errors close the
 * activity.
 */
package com.jalrinex.app.android.ngsy.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.ActMineMoney;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WXPayEntryActivity extends TempActivity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    private String PAY_ORDER_TYPE_KEY="";
    private String orderNumber= "";

    private String goodsDetail= "";
    private String orderId= "";
	/**
	 * No layout is set. The hook only wires up the API and handles the intent that started the
	 * activity.
	 */
	@Override
	protected void setContentView(Bundle savedInstanceState) {

    	api = WXAPIFactory.createWXAPI(this, Constance.WX_APP_ID);
        api.handleIntent(getIntent(), this);
        Debug.error("--------------------initContentView------------");
	}

	@Override
	protected void findViews() {

	}

	@Override
	protected void setListeners() {
		
	}

	@Override
	protected void bindValues() {

	}

	@Override
	protected @Nullable void OnViewClicked(View v) {
		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Debug.error("--------------------onNewIntent------------");

		// setIntent comes first so getIntent returns the latest intent. handleIntent then delivers
		// a re-sent payment result to onResp.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        Debug.error(TAG, "onPayFinish, errCode = " + resp.errCode);


		Debug.error("--------------------onResp------------");
        // Read on every response rather than cached, so the value set by the payment flow at that
        // moment is used.
        orderNumber= Constance.WX_ORDER_NO;
		Debug.error("----------微信支付orderNumber--------"+orderNumber);
        // 5: 微信支付结果
        if (resp.getType() == 5) {
            // Only type 5 responses are handled here, and the toast text is set only on the
            // non-success branches.
            String result="";
			switch (resp.errCode) {
                case 0:
                    Debug.error("---------0---------------");
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String date = sDateFormat.format(new Date());
                    // Sends the stored login credentials, "2" as payment, the order number as both
                    // trade numbers, and the current local time as "yyyy-MM-dd HH:mm:ss".
                    payOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),"2",orderNumber,date,orderNumber);
                    break;
                case -1:
                    result = "支付失败！"+resp.errStr;
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    result = "您取消了支付！";
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    result = "支付失败！";
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    break;
            }
            // On success the activity stays open until the server callback navigates away or
            // finishes it.
            if (resp.errCode != 0) finish();
		}
	}
	/*支付---服务器*/
	public void payOrder(String museId, String musePwd, String museOnlineTag, String payment, String tradeNo, String payTime, String outTradeNo) {
		// The server response type 1 counts as success. Any other type shows a failure toast and
		// closes the screen.
		TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).payOrder(museId, musePwd, museOnlineTag, payment, tradeNo, payTime,  outTradeNo), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
			@Override
			public void onSucceed(TempResponse data) {
				if(data.getType()==1){
					Debug.error("支付成功回调---"+data.toString());
					showToast("支付成功！");
					// A null WINXINPAYTYPE or any value other than "1" leads to the home screen.
					if (Constance.WINXINPAYTYPE!=null&& Constance.WINXINPAYTYPE.equals("1")){
						Intent intent = new Intent(WXPayEntryActivity.this, ActMineMoney.class);
						// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
						// instance of the target, including this one when it sits above.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);}else{
						Intent intent = new Intent(WXPayEntryActivity.this, ActHome.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				}else{
					showToast("支付失败！");
					finish();
				}
			}
			@Override
			public void onCompleted() {
				dismissProgressDialog();
			}
			@Override
			public void onError(Throwable e) {
                // A failed request closes the screen without a toast, while onCompleted still
                // dismisses the progress dialog.
                finish();
			}
		});
	}
}
