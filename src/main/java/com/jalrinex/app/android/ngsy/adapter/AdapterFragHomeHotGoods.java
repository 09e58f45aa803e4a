/*
 * Binds rows of recommended goods: image, name, a formatted price, a unit built from spec label
 * and spec, and a secondary line. The secondary line shows either a struck-through original price
 * or a service-charge percentage. mgooIsCanSchedule decides whether the action button is visible.
 * When it is empty, both the button and the secondary line are hidden. Both non-empty branches use
 * the same secondary-line rules.
 */
package com.jalrinex.app.android.ngsy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.Holder.HolderHomePage;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCountOne;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterFragHomeHotGoods extends TempListAdapter<ResponseQueryCountOne.ResultEntity.RowsEntity, HolderHomePage> {

	/**
	 * Replaced with a new instance on every bind.
	 */
	private TempFormatUtil mTempFormatUtil;

	public AdapterFragHomeHotGoods(List<ResponseQueryCountOne.ResultEntity.RowsEntity> data, Context context, int layoutId) {
		super(data, context, layoutId);

	}

	@Override
	protected HolderHomePage createHolder() {
		return new HolderHomePage();
	}

	@Override
	protected void initHolder(int position, View v, HolderHomePage holder) {
		holder.setImageView((ImageView) v.findViewById(R.id.act_home_hot_shop_photo11));
		holder.setTextTitle((TextView) v.findViewById(R.id.item_act_home_hot_shop_title));
		holder.setTextPrice((TextView) v.findViewById(R.id.item_act_home_hot_shop_price));
		holder.setTextOldPrice((TextView) v.findViewById(R.id.act_home_hot_shop_news12));
		// The holder's button slot holds a TextView here.
		holder.setButton((TextView) v.findViewById(R.id.item_act_home_my_home));
		holder.setTextUnit((TextView) v.findViewById(R.id.item_act_home_hot_shop_unit));
	}

	@Override
	public void bunldHolderValue(int position, HolderHomePage holder, ResponseQueryCountOne.ResultEntity.RowsEntity item) {
		ImageLoader.getInstance().displayImage
				(BaseUriConfig.makeImageUrl(item.getMgooImage()), holder.getImageView());
		holder.getTextTitle().setText(item.getMgooName());
		final TextView oldprice = holder.getTextOldPrice();
		mTempFormatUtil = new TempFormatUtil();
		double yuan = Double.valueOf((item.getMgooPrice()));
		// The price passes through TempFormatUtil.doubleToString with the argument 2 before
		// display.
		String yuan1 = mTempFormatUtil.doubleToString(yuan,2);
		holder.getTextPrice().setText(""+yuan1);
		// Clears any strike-through first, because a recycled view can still carry it from another
		// row.
		oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		// A null or empty mgooIsCanSchedule skips this block and hides the button and old-price
		// view.
		if(!TextUtils.isEmpty(item.getMgooIsCanSchedule())) {
			// "0" hides the button; any other non-empty value shows it.
			if (item.getMgooIsCanSchedule().equals("0")) {
				holder.getButton().setVisibility(View.GONE);
				// Location type "1" shows the original price struck through. Any other type shows
				// the service charge, or "0%" when it is null. A null location type counts as another type.
				if ("1".equals(item.getMgooLocationType())) {
					if(item.getMgooOrigPrice()!=null) {
						// Strike-through is added to the paint's existing flags.
						oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						oldprice.setText("￥" + item.getMgooOrigPrice() );
						oldprice.setVisibility(View.VISIBLE);
					} else {
						// With no original price, the strike-through is still set, but the text is
						// empty and the view stays visible.
						oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						oldprice.setText("" );
						oldprice.setVisibility(View.VISIBLE);
					}
				} else {
					if (item.getMgooServiceCharge() == null) {
						oldprice.setText("0%服务费");
						oldprice.setVisibility(View.VISIBLE);
					} else {
						oldprice.setText(item.getMgooServiceCharge() + "%服务费");
						oldprice.setVisibility(View.VISIBLE);
					}
				}

			}else {
				// Same old-price rules as the "0" branch above; only the button visibility
				// differs.
				holder.getButton().setVisibility(View.VISIBLE);
				if ("1".equals(item.getMgooLocationType())) {
					if(item.getMgooOrigPrice()!=null) {
						oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						oldprice.setText("￥" + item.getMgooOrigPrice() );
						oldprice.setVisibility(View.VISIBLE);
					} else {
						oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						oldprice.setText("" );
						oldprice.setVisibility(View.VISIBLE);
					}
				} else {
					if (item.getMgooServiceCharge() == null) {
						oldprice.setText("0%服务费");
						oldprice.setVisibility(View.VISIBLE);
					} else {
						oldprice.setText(item.getMgooServiceCharge() + "%服务费");
						oldprice.setVisibility(View.VISIBLE);
					}
				}
			}
		} else {
			holder.getButton().setVisibility(View.GONE);
			oldprice.setVisibility(View.GONE);
		}
		// A missing label or spec is left out.
		holder.getTextUnit().setText((item.getMgooSpecifyLabel()==null?"":item.getMgooSpecifyLabel())+(item.getMgooSpecify()==null?"":item.getMgooSpecify()));
	}

}
