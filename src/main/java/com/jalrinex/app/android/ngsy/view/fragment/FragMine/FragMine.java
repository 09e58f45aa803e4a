/*
 * Mine tab: shows the current user's head image, name and wallet balance, and opens the account
 * screens from its rows. showUser refreshes the display whenever the fragment resumes or becomes
 * visible. When logged in it shows the stored name at once and then fires two server queries whose
 * replies overwrite the name, head and balance; when logged out it resets all three. Every row
 * click goes through OnViewClicked, which sends a logged-out user to login for any row except
 * settings. The balance read from the server is held in mMymoney and handed to the wallet screen.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragMine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseMuseEpures;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberInfoById;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActHomeAllOrder;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.comChangePw.ActChangePw;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.ActMineMoney;
import com.jalrinex.app.android.ngsy.view.activity.comMore.ActMoreSettings;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.ActManageAdress;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.ActBookingHome;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect.comCollectHome.ActCollectHome;
import com.jalrinex.app.android.ngsy.view.activity.comPersonalInfo.ActPersonalInfo;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 我的：头像和昵称（未登录显示 登录/注册），个人资料、订单、预订订单、收藏、钱包、收货地址、修改密码、设置
 */
public class FragMine extends TempFragment {
    /**
     * Found in initViews and null until then; showUser checks mName before touching any of the
     * three.
     */
    private ImageView mHead;
    private TextView mName;
    private TextView mMoney;
    /** 钱包余额（传给钱包页） */
    private String mMymoney;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_mine_layout, container, false);
        mHead = (ImageView) view.findViewById(R.id.frag_mine_head);
        mName = (TextView) view.findViewById(R.id.frag_mine_name);
        mMoney = (TextView) view.findViewById(R.id.frag_mine_money_num);
        // The nine clickable rows; each gets a listener that forwards to OnViewClicked, so a new
        // row needs its id here and a case in the switch below.
        int[] ids = {R.id.frag_mine_user, R.id.frag_mine_info, R.id.frag_mine_order, R.id.frag_mine_booking,
                R.id.frag_mine_collect, R.id.frag_mine_money, R.id.frag_mine_address, R.id.frag_mine_change_pw,
                R.id.frag_mine_settings};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnViewClicked(v);
                }
            });
        }
        return view;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        // 用户信息在 onResume 里显示
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to this screen, e.g. coming back from the login screen, so the
        // shown user matches the saved login state.
        showUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible also refreshes; this can be called before initViews has run, which is
        // why showUser checks mName.
        if (isVisibleToUser) {
            showUser();
        }
    }

    @Override
    protected void OnViewClicked(View v) {
        // 设置页不用登录，其他都要登录
        if (v.getId() != R.id.frag_mine_settings && !TempLoginConfig.sf_getLoginState()) {
            // e.g. a logged-out tap on the wallet row starts the login screen and nothing else.
            startActivity(new Intent(getContext(), ActLogin.class));
            return;
        }
        // Stays null for an id with no case, so nothing is started.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.frag_mine_user:
            // The user header and the info row both open the profile screen.
            case R.id.frag_mine_info:
                intent = new Intent(getContext(), ActPersonalInfo.class);
                break;
            case R.id.frag_mine_order://普通订单
                intent = new Intent(getContext(), ActHomeAllOrder.class);
                break;
            case R.id.frag_mine_booking://预订订单
                intent = new Intent(getContext(), ActBookingHome.class);
                break;
            case R.id.frag_mine_collect:
                intent = new Intent(getContext(), ActCollectHome.class);
                break;
            case R.id.frag_mine_money://钱包，带上可用余额
                intent = new Intent(getContext(), ActMineMoney.class);
                // Still null if the balance reply has not arrived yet; the wallet screen gets
                // whatever is held at the moment of the click.
                intent.putExtra("MYMONEY", mMymoney);
                break;
            case R.id.frag_mine_address://收货地址管理（不带 "蒸汽消毒"="1"，即管理模式）
                intent = new Intent(getContext(), ActManageAdress.class);
                break;
            case R.id.frag_mine_change_pw:
                intent = new Intent(getContext(), ActChangePw.class);
                break;
            case R.id.frag_mine_settings:
                intent = new Intent(getContext(), ActMoreSettings.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 显示当前用户（登录后从服务器取头像、昵称和余额）；页面还没建好时不处理
     */
    private void showUser() {
        // initViews has not run yet, so the views are null.
        if (mName == null) {
            return;
        }
        if (TempLoginConfig.sf_getLoginState()) {
            showName(TempLoginConfig.sf_getUserName());
            // The two queries run independently; their replies may arrive in either order and each
            // updates only its own views.
            queryMemberInfoById();
            queryMemberMuseEpurseInfoById();
        } else {
            mName.setText("登录/注册");
            mHead.setImageResource(R.mipmap.frag_mine_def_head);
            mMoney.setText("");
            // Cleared so no earlier user's balance is kept after logging out.
            mMymoney = null;
        }
    }

    // 昵称为空时显示手机号
    private void showName(String name) {
        // e.g. an empty nickname shows the stored phone number instead.
        mName.setText(TextUtils.isEmpty(name) ? TempLoginConfig.sf_getUserPhone() : name);
    }

    //查询头像、昵称
    private void queryMemberInfoById() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryMemberInfoById>() {
                    @Override
                    public void onSucceed(ResponseQueryMemberInfoById data) {
                        // Re-checks the login because the user may have logged out while the
                        // request was in flight; a late reply then leaves the logged-out view as
                        // it is.
                        if (data.getFlag() == 1 && data.getResult() != null && TempLoginConfig.sf_getLoginState()) {
                            String head = data.getResult().getMuseImage();
                            // Saves the server's nickname and head into the login config before
                            // showing them, so later reads of the config see the same values.
                            TempLoginConfig.sf_saveusername(data.getResult().getMuseNickName());
                            TempLoginConfig.sf_saveHead(head);
                            showName(data.getResult().getMuseNickName());
                            if (TextUtils.isEmpty(head)) {
                                mHead.setImageResource(R.mipmap.frag_mine_def_head);
                            } else {
                                // The server's image value is turned into a loadable address by
                                // makeImageUrl before loading.
                                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(head), mHead);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are ignored; the name shown from the stored config stays.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    //查询钱包余额
    private void queryMemberMuseEpurseInfoById() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberMuseEpurseInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<ResponseMuseEpures>() {
                    @Override
                    public void onSucceed(ResponseMuseEpures data) {
                        if (data.getFlag() == 1 && data.getResult() != null && TempLoginConfig.sf_getLoginState()) {
                            // Kept as the server's string; e.g. "12.50" shows as "12.50元" and the
                            // same string goes to the wallet screen.
                            mMymoney = data.getResult().getMuseEpurse();
                            mMoney.setText(mMymoney + "元");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
