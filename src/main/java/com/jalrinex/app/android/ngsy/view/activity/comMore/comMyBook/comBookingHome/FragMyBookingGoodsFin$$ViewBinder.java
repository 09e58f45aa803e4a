/*
 * Binds the three @Bind views of FragMyBookingGoodsFin: bind looks each one up by resource id
 * through the ButterKnife finder, casts it to the field's type and stores it on the target, and
 * unbind sets the same three fields back to null so the fragment stops holding those views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class FragMyBookingGoodsFin$$ViewBinder<T extends FragMyBookingGoodsFin> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the inflated layout, and the quoted field
        // name goes into that error message.
        view = finder.findRequiredView(source, R.id.act_home_my_booking_payment_goods_list2, "field 'act_home_my_booking_payment_goods_list2'");
        target.act_home_my_booking_payment_goods_list2 = finder.castView(view, R.id.act_home_my_booking_payment_goods_list2, "field 'act_home_my_booking_payment_goods_list2'");
        view = finder.findRequiredView(source, R.id.act_home_index_none_3, "field 'act_home_index_none_3'");
        target.act_home_index_none_3 = finder.castView(view, R.id.act_home_index_none_3, "field 'act_home_index_none_3'");
        view = finder.findRequiredView(source, R.id.act_home_book_fin, "field 'act_home_book_fin'");
        target.act_home_book_fin = finder.castView(view, R.id.act_home_book_fin, "field 'act_home_book_fin'");
    }

    @Override public void unbind(T target) {
        target.act_home_my_booking_payment_goods_list2 = null;
        target.act_home_index_none_3 = null;
        target.act_home_book_fin = null;
    }
}
