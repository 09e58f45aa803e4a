/*
 * Keeps the cart's selection flags in sync and computes totals for a two-level cart list of shop
 * groups (RowsEntity), each holding line items (MallCartDetailEntity). Toggling the whole cart,
 * one group or one item flips the flags in place on the shared list and returns whether every
 * group is now selected, so the caller can refresh its select-all icon. getShoppingCount then
 * reads those flags to give the selected item count and total price as strings.
 * addOrReduceGoodsNum changes one item's quantity on both the model and its TextView.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;

import java.util.List;

public class ShoppingCartBiz {
    /**
     * Flips the current select-all state, shows the new state on ivCheck, then writes it to every
     * group and every child so the flags stay consistent; returns the new state. An empty list
     * still flips and returns the flipped value.
     */
    public static boolean selectAll(List<ResponseQueryCartList.ResultEntity.RowsEntity> list, boolean isSelectAll, ImageView ivCheck) {
        boolean z=!isSelectAll;
        checkItem(z,ivCheck);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsGroupSelected(z);// 设置组中的所有商品为全选
            // 设置组中子商品的状态为全选
            for (int j = 0; j < list.get(i).getMallCartDetail().size(); j++) {
                list.get(i).getMallCartDetail().get(j).setIsChildSelected(z);
            }
        }
        return z;
    }
    //判断时候有选中
    public static boolean hasSelectedGoods(List<ResponseQueryCartList.ResultEntity.RowsEntity> listGoods) {
        // The count string starts as "0" and changes on the first selected item, so it equals "0"
        // only when nothing is selected.
        String[] shoppingCount = getShoppingCount(listGoods);
        if ("0".equals(shoppingCount[0])) {//选中的商品的数量
            return false;
        }

        return true;
    }

    /**
     * Picks the on or off checkbox image and returns isSelect unchanged, so callers can set the
     * icon and keep the flag in one step.
     */
    public static boolean checkItem(boolean isSelect, ImageView ivCheck){
        if (isSelect) {
            ivCheck.setImageResource(R.mipmap.act_pay_choose_on);
        } else {
            ivCheck.setImageResource(R.mipmap.act_pay_choose_off);
        }
        return isSelect;
    }

    /**
     * Toggles one group and forces every child in it to match, then reports whether all groups are
     * now selected.
     */
    public static boolean selectGroup(List<ResponseQueryCartList.ResultEntity.RowsEntity> list, int groudPosition) {
        boolean isSelected = !list.get(groudPosition).isGroupSelected();
        list.get(groudPosition).setIsGroupSelected(isSelected);
        for (int j = 0; j < list.get(groudPosition).getMallCartDetail().size(); j++) {
            list.get(groudPosition).getMallCartDetail().get(j).setIsChildSelected(isSelected);
        }
        boolean isSelectAll = isSelectAllGroup(list);
        return isSelectAll;
    }

    /**
     * Returns {selected item count, selected money}, both as strings built with DecimalUtil, and
     * counts only children whose isChildSelected is true.
     */
    public static String[] getShoppingCount(List<ResponseQueryCartList.ResultEntity.RowsEntity> listGoods) {
        String[] infos = new String[2];
        String selectedCount = "0";
        String selectedMoney = "0";

        for (int i = 0; i < listGoods.size(); i++) {
            for (int j = 0; j < listGoods.get(i).getMallCartDetail().size(); j++) {
                boolean isSelectd = listGoods.get(i).getMallCartDetail().get(j).isChildSelected();
                if (isSelectd) {//如果选中，累加为选中的件数和价格
                    String price=listGoods.get(i).getMallCartDetail().get(j).getMcdeInPrice();
                    String service=listGoods.get(i).getMallCartDetail().get(j).getMallGoods().getMgooServiceCharge();
                    String num=listGoods.get(i).getMallCartDetail().get(j).getMcdeCount();
                    // A missing service charge counts as no charge.
                    if (service==null){
                        service="0";
                    }
                    // The service charge is a percentage of the unit price. For example, price
                    // "10", charge "5" and count "2" give a charge of 0.5, a unit total of 10.5
                    // and a line total of 21.
                    double servi=Double.valueOf(service)/100;
                    String service1=String.valueOf(servi);
                    String servicetotal= DecimalUtil.multiply(price,service1);
                    double totalprice=Double.valueOf(servicetotal)+Double.valueOf(price);
                    String totalprice1=String.valueOf(totalprice);
                    String countMoneyTotal=DecimalUtil.multiply(totalprice1,num);
                    selectedMoney = DecimalUtil.add(selectedMoney,countMoneyTotal );
                    // Adds one per selected line item whatever its quantity, so two units of a
                    // single item count as 1.
                    selectedCount = DecimalUtil.add(selectedCount, "1");
                }
            }
        }
        infos[0] = selectedCount;
        infos[1] = selectedMoney;
        return infos;
    }

    /**
     * Toggles one child, marks its group selected only if every child in that group is now
     * selected, and returns whether every group is selected.
     */
    public static boolean selectOne(List<ResponseQueryCartList.ResultEntity.RowsEntity> list, int groudPosition, int childPosition) {
        boolean isChecked = !list.get(groudPosition).getMallCartDetail().get(childPosition).isChildSelected();
        list.get(groudPosition).getMallCartDetail().get(childPosition).setIsChildSelected(isChecked);
        boolean isSelectCurrentGroup = isSelectAllChild(list.get(groudPosition).getMallCartDetail());
        list.get(groudPosition).setIsGroupSelected(isSelectCurrentGroup);
        boolean isSelectAll = isSelectAllGroup(list);
        return isSelectAll;
    }

    /**
     * Returns true for an empty list because no group fails the check.
     */
    private static boolean isSelectAllGroup(List<ResponseQueryCartList.ResultEntity.RowsEntity> list) {
        boolean isSelectAll=true;
        for (int i = 0; i < list.size(); i++) {
            boolean isSelectGroup= list.get(i).isGroupSelected();
            if (!isSelectGroup){
                return false;
            }
        }
        return isSelectAll;
    }

    private static boolean isSelectAllChild(List<ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity> list) {
        boolean isSelectAll=true;
        for (int i = 0; i < list.size(); i++) {
            boolean isSelectGroup= list.get(i).isChildSelected();
            if (!isSelectGroup){
                return false;
            }
        }
        return isSelectAll;
    }

    /**
     * Changes only local state: the quantity is trimmed and parsed as an int, written to tvNum and
     * stored back on goods. A non-numeric count makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static void addOrReduceGoodsNum(boolean isPlus, ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity goods, TextView tvNum) {
        String num;
        String currentNum = goods.getMcdeCount().trim();
        if (isPlus) {
            num = String.valueOf(Integer.parseInt(currentNum) + 1);
        } else {
            int i = Integer.parseInt(currentNum);
            // Decreasing never goes below 1: "3" becomes "2", while "1" stays "1".
            if (i > 1) {
                num = String.valueOf(i - 1);
            } else {
                num = "1";
            }
        }
        tvNum.setText(num);
        goods.setMcdeCount(num);
    }
}
