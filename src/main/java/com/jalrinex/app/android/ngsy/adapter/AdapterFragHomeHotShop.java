/*
 * Binds rows of popular stores, showing each store's image, name and description. The image URL is
 * built by BaseUriConfig.makeImageUrl from the store image path.
 */
package com.jalrinex.app.android.ngsy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.Holder.HolderHomePage;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseHotMallStore;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterFragHomeHotShop extends TempListAdapter<ResponseHotMallStore.ResultEntity.RowsEntity, HolderHomePage> {



	public AdapterFragHomeHotShop(List<ResponseHotMallStore.ResultEntity.RowsEntity> data, Context context, int layoutId) {
		super(data, context, layoutId);
	}


	@Override
	protected HolderHomePage createHolder() {
		return new HolderHomePage();
	}

	@Override
	protected void initHolder(int position, View v, HolderHomePage holder) {
		holder.setImageView((ImageView) v.findViewById(R.id.act_home_hot_shop_image_photo));
		holder.setTextTitle((TextView) v.findViewById(R.id.act_home_hot_shop_image_title));
		// The holder's old-price slot holds the store description view in this layout.
		holder.setTextOldPrice((TextView) v.findViewById(R.id.act_home_hot_shop_image_name));

	}

	@Override
	public void bunldHolderValue(int position, HolderHomePage holder, ResponseHotMallStore.ResultEntity.RowsEntity item) {
		ImageLoader.getInstance().displayImage
				(BaseUriConfig.makeImageUrl(item.getMstoImage()), holder.getImageView());
		holder.getTextTitle().setText(item.getMstoName());
		// The description goes into the view stored as the old-price slot.
		holder.getTextOldPrice().setText(item.getMstoStoreDescribe());
	}

}
