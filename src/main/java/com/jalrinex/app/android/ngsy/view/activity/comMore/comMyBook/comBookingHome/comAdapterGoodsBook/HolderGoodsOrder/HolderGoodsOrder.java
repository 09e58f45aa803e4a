/*
 * Plain view cache shared by AdapterTitle and AdapterTitleContext. Each field holds one widget,
 * found once in initHolder and reused on every later bind, and is reached through a getter and
 * setter pair with no logic. Each adapter fills only the fields its own layout needs. The order
 * row uses the title, right label and nested list. The detail line uses the image, name, price,
 * service, count and two buttons. The other fields stay null for that holder, since a getter
 * returns null until its setter has run.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook.HolderGoodsOrder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.tempViews.TempNestingListView;
import com.rey.material.widget.Button;

/**
 * 订单cell
 */
public class HolderGoodsOrder {
    /**
     * Set only by AdapterTitle, and it holds the nested list that receives an AdapterTitleContext.
     */
    TempNestingListView mListView;
    /**
     * Title and right label belong to the order row, while price, service and count belong to the
     * detail line. Neither adapter sets mTextViewYU.
     */
    TextView mTextTitle  ,mTextTitleRight,mTextContextPrice,mTextContextService,mTextContextNum,mTextViewYU;
    ImageView mImageContextImage;
    /**
     * mEditText is typed as TextView, so any TextView subclass can be stored in it.
     */
    TextView  mTextContextTitle,mEditText;
    /**
     * These are the material Button from the import, unlike yuButton, so a view stored here must
     * be of that class.
     */
    Button mButton0;Button mButton1;
    /**
     * AdapterTitle and AdapterTitleContext set none of the four layout fields, so their getters
     * return null for holders made by those adapters.
     */
    LinearLayout mLy;
    LinearLayout mLinearLayout,mLinearLayout1,mLinearLayout2;
    /**
     * Written out in full because the imported name Button already refers to the material widget.
     */
    android.widget.Button yuButton;

    public LinearLayout getLinearLayout2() {
        return mLinearLayout2;
    }

    public void setLinearLayout2(LinearLayout linearLayout2) {
        mLinearLayout2 = linearLayout2;
    }

    public LinearLayout getLinearLayout1() {
        return mLinearLayout1;
    }

    public void setLinearLayout1(LinearLayout linearLayout1) {
        mLinearLayout1 = linearLayout1;
    }

    public LinearLayout getLinearLayout() {
        return mLinearLayout;
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        mLinearLayout = linearLayout;
    }

    public TextView getTextViewYU()
    {
        return mTextViewYU;
    }

    public void setTextViewYU(TextView textViewYU)
    {
        mTextViewYU = textViewYU;
    }

    public android.widget.Button getYuButton()
    {
        return yuButton;
    }

    public void setYuButton(android.widget.Button yuButton)
    {
        this.yuButton = yuButton;
    }

    public TextView getEditText() {
        return mEditText;
    }

    public void setEditText(TextView editText) {
        mEditText = editText;
    }

    public LinearLayout getLy() {
        return mLy;
    }

    public void setLy(LinearLayout ly) {
        mLy = ly;
    }

    public Button getButton0() {
        return mButton0;
    }

    public void setButton0(Button button0) {
        mButton0 = button0;
    }

    public Button getButton1() {
        return mButton1;
    }

    public void setButton1(Button button1) {
        mButton1 = button1;
    }

    public TextView getTextContextNum() {
        return mTextContextNum;
    }

    public void setTextContextNum(TextView textContextNum) {
        mTextContextNum = textContextNum;
    }

    public TempNestingListView getListView() {
        return mListView;
    }

    public void setListView(TempNestingListView listView) {
        mListView = listView;
    }

    public TextView getTextTitle() {
        return mTextTitle;
    }

    public void setTextTitle(TextView textTitle) {
        mTextTitle = textTitle;
    }

    public TextView getTextTitleRight() {
        return mTextTitleRight;
    }

    public void setTextTitleRight(TextView textTitleRight) {
        mTextTitleRight = textTitleRight;
    }

    public ImageView getImageContextImage() {
        return mImageContextImage;
    }

    public void setImageContextImage(ImageView imageContextImage) {
        mImageContextImage = imageContextImage;
    }

    public TextView getTextContextTitle() {
        return mTextContextTitle;
    }

    public void setTextContextTitle(TextView textContextTitle) {
        mTextContextTitle = textContextTitle;
    }

    public TextView getTextContextPrice() {
        return mTextContextPrice;
    }

    public void setTextContextPrice(TextView textContextPrice) {
        mTextContextPrice = textContextPrice;
    }

    public TextView getTextContextService() {
        return mTextContextService;
    }

    public void setTextContextService(TextView textContextService) {
        mTextContextService = textContextService;
    }
}
