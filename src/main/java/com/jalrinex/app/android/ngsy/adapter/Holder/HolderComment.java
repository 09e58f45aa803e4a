/*
 * Holds the view references of one list row (an image, title, price, service and count texts, two
 * more image views, two check boxes, a context title and a nested list view) so they can be looked
 * up once and reused. Each field is only stored by its setter and returned by its getter; nothing
 * here creates, inflates or checks a view.
 */
package com.jalrinex.app.android.ngsy.adapter.Holder;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.tempcore.tempViews.TempNestingListView;

/**
 * A plain container with no constructor logic: every field starts as null and stays null until its
 * setter is called.
 */
public class HolderComment {
    /**
     * Fields have package access, so code in this package can also read or write them directly,
     * bypassing the accessors.
     */
    ImageView mImageView;
    TextView mTextViewTitle;
    TextView mTextViewPrice;
    TextView mTextViewService;
    TextView mTextViewNum;
    ImageView mImageViewJia;
    ImageView mImageViewJian;
    CheckBox mCheckBoxTitle;
    TextView mTextViewContextTitle;
    CheckBox mCheckBoxContext;
    /**
     * The only field whose type comes from the project's own view library rather than the
     * platform; it is stored exactly as given.
     */
    TempNestingListView mListView;

    public TextView getTextViewContextTitle() {
        return mTextViewContextTitle;
    }

    /**
     * Setters keep no copy and do no validation, so passing null clears the reference.
     */
    public void setTextViewContextTitle(TextView textViewContextTitle){
        this.mTextViewContextTitle = textViewContextTitle;
    }

    public CheckBox getCheckBoxTitle() {
        return mCheckBoxTitle;
    }

    public void setCheckBoxTitle(CheckBox checkBoxTitle) {
        this.mCheckBoxTitle = checkBoxTitle;
    }

    public CheckBox getCheckBoxContext() {
        return mCheckBoxContext;
    }

    public void setCheckBoxContext(CheckBox checkBoxContext) {
        this.mCheckBoxContext = checkBoxContext;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setImageView(ImageView imageView) {
        this.mImageView = imageView;
    }

    public TextView getTextViewTitle() {
        return mTextViewTitle;
    }

    public void setTextViewTitle(TextView textViewTitle) {
        this.mTextViewTitle = textViewTitle;
    }

    public TextView getTextViewPrice() {
        return mTextViewPrice;
    }

    public void setTextViewPrice(TextView textViewPrice) {
        this.mTextViewPrice = textViewPrice;
    }

    public TextView getTextViewService() {
        return mTextViewService;
    }

    public void setTextViewService(TextView textViewService) {
        this.mTextViewService = textViewService;
    }

    public TextView getTextViewNum() {
        return mTextViewNum;
    }

    public void setTextViewNum(TextView textViewNum) {
        this.mTextViewNum = textViewNum;
    }

    public ImageView getImageViewJia() {
        return mImageViewJia;
    }

    public void setImageViewJia(ImageView imageViewJia) {
        this.mImageViewJia = imageViewJia;
    }

    public ImageView getImageViewJian() {
        return mImageViewJian;
    }

    public void setImageViewJian(ImageView imageViewJian) {
        this.mImageViewJian = imageViewJian;
    }

    /**
     * Returns null if setListView was never called, so callers must set it before use.
     */
    public TempNestingListView getListView() {
        return mListView;
    }

    public void setListView(TempNestingListView listView) {
        this.mListView = listView;
    }
}
