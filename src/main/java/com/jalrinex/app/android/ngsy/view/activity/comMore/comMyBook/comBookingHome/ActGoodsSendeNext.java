/*
 * Shows one booked item's picture, title, price, service text and quantity, and lets the user
 * enter an amount to ship for that order. Item data and the order id come in as intent extras,
 * read in setContentView and pushed into the bound views in setListeners. OnViewClicked checks
 * that the typed amount is not empty before AdcanceOrderApplySend sends it with the stored login
 * credentials. A progress dialog covers the request. The screen closes on any server reply and
 * stays open after a network error.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

public class ActGoodsSendeNext extends TempActivity {


  /**
   * Raw intent extras, each null if its key was not supplied. The text values are displayed
   * unchanged.
   */
  private String goodsimage;
  private String goodstitle;
  private String goodsprice;
  private String goodsservice;
  private String goodsnum;
  /**
   * The last value read from the quantity box, already trimmed.
   */
  private String applyCount;
  private String orderId;


  @Override
  protected void setContentView(Bundle savedInstanceState) {
    // The layout is set before any view is used. The extras are copied into fields so the later
    // lifecycle steps can read them.
    setContentView(R.layout.act_home_goods_send_order_num_layout);
    goodsimage = getIntent().getStringExtra("NAME0");
    goodstitle = getIntent().getStringExtra("NAME1");
    goodsprice = getIntent().getStringExtra("NAME2");
    goodsservice = getIntent().getStringExtra("NAME3");
    goodsnum = getIntent().getStringExtra("NAME4");
    orderId = getIntent().getStringExtra("KEY_GOODS_OREDER");
  }

  @Override
  protected void findViews() {
    Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
    if (mToolbar != null) {
      TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
      if (title != null) title.setText("申请发货");
    }
  }

  @Override
  protected void setListeners() {
    // Needs the views to be bound already, since every line dereferences a bound field. The stored
    // image path is turned into a full URL before loading.
    ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(goodsimage),
        mItemActHomeMyCollectCompileImage);
    mItemActHomeMyCollectCompileTitle.setText(goodstitle);
    mItemActHomeMyCollectCompileMoney.setText(goodsprice);
    mItemActHomeMyCollectCompileBaifenshu.setText(goodsservice);
    mItemActMyCollectContext.setText(goodsnum);
  }

  @Override
  protected void bindValues() {

  }

  @Override
  @OnClick(R.id.act_home_goods_send_order_sure)
  protected void OnViewClicked(View view) {
    switch (view.getId()) {

      case R.id.act_home_goods_send_order_sure:
        // Trimming means input made only of spaces counts as empty. For example, " 12 " is sent as
        // "12". No numeric check is done here, so any non-blank text is submitted.
        applyCount = mActHomeGoodsSendOrderNum.getText().toString().trim();
        if (TextUtils.isEmpty(applyCount)){

          showToast("请输入发货数量");

        }else {

          AdcanceOrderApplySend(orderId,applyCount);

        }

        break;
    }
  }



  /**
   * Sends the order id, the amount, and the saved user id, password and online key. The dialog is
   * dismissed in both onCompleted and onError, so it closes however the call ends.
   */
  private void AdcanceOrderApplySend(String orderId, String applyCount) {
    showProgressDialog(false);
    TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).AdcanceOrderApplySend(
            orderId,
            TempLoginConfig.sf_getSueid(),
            TempLoginConfig.sf_getPassWord(),
            TempLoginConfig.sf_getOnLineKey(),
            applyCount),
        new TempRemoteApiFactory.OnCallBack<TempResponse>() {
          @Override public void onSucceed(TempResponse data) {
            // A flag of 1 and any other flag are handled alike: the server's message is shown and
            // the screen closes. A rejected request therefore also leaves this screen.
            if (data.getFlag()==1){

              showToast(data.getMsg());

              finish();

            }else {
              showToast(data.getMsg());
              finish();
            }
          }

          @Override public void onCompleted() {
            dismissProgressDialog();
          }

          // Only the dialog is removed. With no toast and no finish, the screen stays open, so the
          // same amount can be submitted again.
          @Override public void onError(Throwable e) {
            dismissProgressDialog();
          }
        });

  }



  /**
   * These fields are filled by the generated binder. They must stay non-private, and their types
   * must accept that binder's casts.
   */
  @Bind(R.id.item_act_my_collect_ll)
  LinearLayout mItemActMyCollectLl;
  @Bind(R.id.item_act_home_my_collect_compile_image)
  ImageView mItemActHomeMyCollectCompileImage;
  @Bind(R.id.item_act_home_my_collect_compile_title)
  TextView mItemActHomeMyCollectCompileTitle;
  @Bind(R.id.item_act_home_my_collect_compile_yu)
  android.widget.Button mItemActHomeMyCollectCompileYu;
  @Bind(R.id.item_act_home_my_collect_compile_money)
  TextView mItemActHomeMyCollectCompileMoney;
  @Bind(R.id.item_act_home_my_collect_compile_baifenshu)
  TextView mItemActHomeMyCollectCompileBaifenshu;
  @Bind(R.id.item_act_my_collect_price)
  LinearLayout mItemActMyCollectPrice;
  @Bind(R.id.item_act_my_collect_context)
  TextView mItemActMyCollectContext;
  @Bind(R.id.act_home_goods_send_order_num)
  EditText mActHomeGoodsSendOrderNum;
  @Bind(R.id.act_home_goods_send_order_sure)
  Button mActHomeGoodsSendOrderSure;
}
