/*
 * Holds the views of one goods entry: a text used as a button, an image, and title, price, old
 * price and unit texts. Each field is only stored by its setter and returned by its getter, with
 * no other logic.
 */
package com.jalrinex.app.android.ngsy.adapter.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class HolderHomePage {
    /**
     * The button is held as a TextView, so any TextView can be stored here; the fields have
     * package access and start as null.
     */
    TextView mButton;
    ImageView mImageView;
    TextView mTextTitle;
    TextView mTextPrice;
    TextView mTextOldPrice;
    TextView mTextUnit;

    public TextView getButton() {
        return mButton;
    }

    public void setButton(TextView button) {
        this.mButton = button;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setImageView(ImageView imageView) {
        this.mImageView = imageView;
    }

    public TextView getTextTitle() {
        return mTextTitle;
    }

    public void setTextTitle(TextView textTitle) {
        this.mTextTitle = textTitle;
    }

    public TextView getTextPrice() {
        return mTextPrice;
    }

    public void setTextPrice(TextView textPrice) {
        this.mTextPrice = textPrice;
    }

    public TextView getTextOldPrice() {
        return mTextOldPrice;
    }

    public void setTextOldPrice(TextView textOldPrice) {
        this.mTextOldPrice = textOldPrice;
    }

    public TextView getTextUnit() {
        return mTextUnit;
    }

    public void setTextUnit(TextView textUnit) {
        this.mTextUnit = textUnit;
    }
}
