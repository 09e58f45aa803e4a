/*
 * Shows a paged list of comments for one goods item, fetched by a goodsId taken from the launching
 * intent. The anonymous TempPullablePresenterImpl builds each page request, and its results come
 * back through onRefresh and onLoadmore, which feed the rows to mCommonAdapter. Pull-to-refresh on
 * the list and the adapter's load-more hook both call the same presenter, so list, adapter and
 * presenter are tied together through these fields. Each row shows the commenter's avatar, name,
 * date and text, a member-level badge, and an optional strip of image thumbnails that open a
 * full-screen preview when tapped.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseComment;
import com.jalrinex.app.android.ngsy.utils.ActImagePreview;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

import rx.Observable;

public class ActHomeComment extends TempActivity implements TempPullableViewI<ResponseComment> {
    @Bind(R.id.act_home_index_goods_comment_rcv1)
    TempRefreshRecyclerView act_home_index_goods_comment_rcv;

    /**
     * Created in initrcv; onRefresh and onLoadmore write into it, so they rely on initrcv having
     * run first.
     */
    private TempRVCommonAdapter<ResponseComment.ResultEntity.RowsEntity> mCommonAdapter;

    private TempPullablePresenterImpl<ResponseComment> mPrestener;
    private String goodsId;
    /**
     * Holds only the image paths of the row bound most recently, since every bind overwrites it.
     */
    private String[] goodsImages;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_goods_comment1_layout);
        // The goods id arrives under the extra key "address_zone"; if that extra is missing,
        // goodsId is null.
        goodsId = getIntent().getStringExtra("address_zone");
    }

    @Override
    protected void findViews() {
        mPrestener = new TempPullablePresenterImpl<ResponseComment>(this) {
            @Override
            public Observable<ResponseComment> createObservable(int queryPage, int querysize, int currentPage) {
                // Sends queryPage as text, so page 2 becomes "2", together with a page size of
                // "10".
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsComment(goodsId, queryPage + "", "10");
            }
        };
    }

    @Override
    protected void setListeners() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (mTitle != null)
                mTitle.setText("全部评论");
        }
        // Starts the first load as soon as the toolbar is set up; mPrestener must already have
        // been created in findViews.
        mPrestener.requestRefresh();
        initrcv();
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void initrcv() {
        // Lays the rows out vertically and wires pull-to-refresh to the presenter's refresh
        // request.
        act_home_index_goods_comment_rcv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_home_index_goods_comment_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        // Each row binds one RowsEntity into item_act_csv_detail_message_layout; the avatar path
        // is made into a full URL by BaseUriConfig.makeImageUrl before it loads.
        mCommonAdapter = new TempRVCommonAdapter<ResponseComment.ResultEntity.RowsEntity>(
                getTempContext(), R.layout.item_act_csv_detail_message_layout) {
            @Override
            public void bindItemValues(final TempRVHolder holder, final ResponseComment.ResultEntity.RowsEntity resultEntity) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_act_csv_detail_head);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(resultEntity.getMemeberIcon()), imageView);
                holder.setText(R.id.item_act_csv_detail_time, resultEntity.getMgcoDate());
                holder.setText(R.id.item_act_csv_detail_name, resultEntity.getMemberName());
                holder.setText(R.id.item_act_csv_content, resultEntity.getMgcoContent());
                ImageView frag_personal_center_head_icon = (ImageView) holder.getView(R.id.item_act_csv_details_image);
                // Maps user type "0" to "4" onto badges v1 to v5, so "2" shows icon_member_v3;
                // null or any other value leaves the badge image as it already is.
                if (resultEntity.getMuseUserType() != null) {
                    String usertype = resultEntity.getMuseUserType();
                    switch (usertype) {
                        case "0":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v1);
                            break;
                        case "1":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v2);
                            break;
                        case "2":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v3);
                            break;
                        case "3":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v4);
                            break;
                        case "4":
                            frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v5);
                            break;
                    }
                }
                final LinearLayout imageLayout = (LinearLayout) holder.getView(R.id.item_zone_friend_user_image_layout);
                // An empty value, or the literal text "null" or "(null)", means the comment has no
                // images, and the strip is hidden.
                if (!TextUtils.isEmpty(resultEntity.getMgcoImage()) && !resultEntity.getMgcoImage().equals("null") && !resultEntity.getMgcoImage().equals("(null)")) {
                    imageLayout.setVisibility(View.VISIBLE);
                    // Clearing first keeps a reused row from stacking thumbnails of an earlier
                    // comment alongside this one's.
                    imageLayout.removeAllViews();
                    int i = 0;
                    // Image paths are comma-separated, so "a.jpg,b.jpg" yields two thumbnails at
                    // positions 0 and 1.
                    goodsImages = resultEntity.getMgcoImage().split(",");
                    for (String url : goodsImages) {
                        addPic(imageLayout, i, url);
                        i++;
                    }
                } else {
                    imageLayout.setVisibility(View.GONE);
                }
            }
        };
        act_home_index_goods_comment_rcv.setAdapter(mCommonAdapter);
        // Load-more asks the presenter for the next page, whose result arrives in onLoadmore.
        mCommonAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
    }

    /**
     * Inflates one thumbnail, tags it with the full image URL and adds it to the strip at
     * position; the click handler later reads that tag to build the preview list.
     */
    private void addPic(final LinearLayout imageLayout, final int position, String url) {
        View image = getLayoutInflater().inflate(R.layout.body_frag_circle_image_layout, null);
        final ImageView imageView = (ImageView) image.findViewById(R.id.item_zone_friend_goods_image);
        image.setTag(BaseUriConfig.makeImageUrl(url));
        // Rounds the thumbnail corners with a radius of 10 pixels.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(10)).build();
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(url), imageView, options);
        imageLayout.addView(image, position);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<ImageInfo> dataPri = new ArrayList<ImageInfo>();
                // Builds the preview list from every thumbnail in this strip, not just the tapped
                // one, so the preview can page through all images of the comment; each entry gets
                // a fixed size of 1280 by 720.
                for (int i = 0; i < imageLayout.getChildCount(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.url = (String) imageLayout.getChildAt(i).getTag();
                    info.width = 1280;
                    info.height = 720;
                    dataPri.add(info);
                }
                Intent intent_pre = new Intent(getTempContext(), ActImagePreview.class);
                intent_pre.putExtra("data", dataPri);
                // position picks the starting image, so tapping the second of three thumbnails
                // sends index 1.
                intent_pre.putExtra("index", position);
                intent_pre.putExtra("type", -1);
                startActivity(intent_pre);
            }
        });
    }

    @Override
    public void setTitle(String titleStr) {

    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void onInit(ResponseComment responseComment) {

    }

    @Override
    public void onRefresh(ResponseComment responseComment) {
        // Returned rows replace the current list, and the adapter is set on the view again before
        // the update; a missing result or row list clears the list with an empty one instead.
        if (responseComment.getResult() != null && responseComment.getResult().getRows() != null) {
            act_home_index_goods_comment_rcv.setAdapter(mCommonAdapter);
            mCommonAdapter.updateRefresh(responseComment.getResult().getRows());
        } else {
            mCommonAdapter.updateRefresh(new ArrayList<ResponseComment.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseComment responseComment) {
        // Returned rows are appended; when none come back, an empty list is passed so the adapter
        // still gets a load-more update.
        if (responseComment.getResult() != null && responseComment.getResult().getRows() != null) {
            mCommonAdapter.updateLoadMore(responseComment.getResult().getRows());
        } else {
            mCommonAdapter.updateLoadMore(new ArrayList());
        }
    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void refreshStatus(boolean show) {

    }

    @Override
    public void loadMoreStatus(boolean empty) {

    }

}
