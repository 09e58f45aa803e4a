/*
 * Defines a response type that extends TempResponse and adds a single result field, whose nested
 * ResultEntity carries an order's values as plain properties. Every scalar value, including price,
 * freight and the time fields, is kept as a String, so any arithmetic or date handling is left to
 * the caller after parsing. No method here validates, converts or copies anything: each setter
 * stores its argument and each getter returns the stored reference.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseSaveMallOrder extends TempResponse {

	/**
	 * Null until a value is stored, so anyone reading getResult must handle a missing result
	 * before touching entity fields.
	 */
	private ResultEntity result;

	public ResultEntity getResult() {
		return result;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	/**
	 * Static nested, so it can be created without an enclosing ResponseSaveMallOrder instance. Its
	 * mord-prefixed fields sit next to msad- and msto-prefixed ones, giving one flat record rather
	 * than nested objects.
	 */
	public static class ResultEntity {
		private String mordAddressId;
		private String mordAppointTime;
		private String mordCreateTime;
		/**
		 * Both mordFreight here and mstoFreight below are kept, and nothing in this class
		 * reconciles them or derives one from the other.
		 */
		private String mordFreight;
		private String mordId;
		private String mordMemberId;
		private String mordNo;
		private String mordOutTradeNo;
		private String mordPayTime;
		private String mordPaymentId;
		/**
		 * Held as text rather than a number, so a value such as "12.50" must be parsed by the
		 * caller. A null or non-numeric value is passed through unchanged.
		 */
		private String mordPrice;
		private String mordRemark;
		private String mordSource;
		private String mordStatus;
		private String mordStoreId;
		private String msadAddr;
		private String msadMobileNo;
		private String msadReceiverName;
		private String mstoFreight;
		private String mstoName;
		/**
		 * Declared with a wildcard element type, so elements can only be read as Object and must
		 * be cast. The field is null if no list has been stored.
		 */
		private List<?> mallOrderDetail;

		public String getMordAddressId() {
			return mordAddressId;
		}

		public void setMordAddressId(String mordAddressId) {
			this.mordAddressId = mordAddressId;
		}

		public String getMordAppointTime() {
			return mordAppointTime;
		}

		public void setMordAppointTime(String mordAppointTime) {
			this.mordAppointTime = mordAppointTime;
		}

		public String getMordCreateTime() {
			return mordCreateTime;
		}

		public void setMordCreateTime(String mordCreateTime) {
			this.mordCreateTime = mordCreateTime;
		}

		public String getMordFreight() {
			return mordFreight;
		}

		public void setMordFreight(String mordFreight) {
			this.mordFreight = mordFreight;
		}

		public String getMordId() {
			return mordId;
		}

		public void setMordId(String mordId) {
			this.mordId = mordId;
		}

		public String getMordMemberId() {
			return mordMemberId;
		}

		public void setMordMemberId(String mordMemberId) {
			this.mordMemberId = mordMemberId;
		}

		public String getMordNo() {
			return mordNo;
		}

		public void setMordNo(String mordNo) {
			this.mordNo = mordNo;
		}

		public String getMordOutTradeNo() {
			return mordOutTradeNo;
		}

		public void setMordOutTradeNo(String mordOutTradeNo) {
			this.mordOutTradeNo = mordOutTradeNo;
		}

		public String getMordPayTime() {
			return mordPayTime;
		}

		public void setMordPayTime(String mordPayTime) {
			this.mordPayTime = mordPayTime;
		}

		public String getMordPaymentId() {
			return mordPaymentId;
		}

		public void setMordPaymentId(String mordPaymentId) {
			this.mordPaymentId = mordPaymentId;
		}

		public String getMordPrice() {
			return mordPrice;
		}

		public void setMordPrice(String mordPrice) {
			this.mordPrice = mordPrice;
		}

		public String getMordRemark() {
			return mordRemark;
		}

		public void setMordRemark(String mordRemark) {
			this.mordRemark = mordRemark;
		}

		public String getMordSource() {
			return mordSource;
		}

		public void setMordSource(String mordSource) {
			this.mordSource = mordSource;
		}

		public String getMordStatus() {
			return mordStatus;
		}

		public void setMordStatus(String mordStatus) {
			this.mordStatus = mordStatus;
		}

		public String getMordStoreId() {
			return mordStoreId;
		}

		public void setMordStoreId(String mordStoreId) {
			this.mordStoreId = mordStoreId;
		}

		public String getMsadAddr() {
			return msadAddr;
		}

		public void setMsadAddr(String msadAddr) {
			this.msadAddr = msadAddr;
		}

		public String getMsadMobileNo() {
			return msadMobileNo;
		}

		public void setMsadMobileNo(String msadMobileNo) {
			this.msadMobileNo = msadMobileNo;
		}

		public String getMsadReceiverName() {
			return msadReceiverName;
		}

		public void setMsadReceiverName(String msadReceiverName) {
			this.msadReceiverName = msadReceiverName;
		}

		public String getMstoFreight() {
			return mstoFreight;
		}

		public void setMstoFreight(String mstoFreight) {
			this.mstoFreight = mstoFreight;
		}

		public String getMstoName() {
			return mstoName;
		}

		public void setMstoName(String mstoName) {
			this.mstoName = mstoName;
		}

		/**
		 * Returns the stored list itself, so any change a caller makes through it is seen by every
		 * later reader of this entity.
		 */
		public List<?> getMallOrderDetail() {
			return mallOrderDetail;
		}

		public void setMallOrderDetail(List<?> mallOrderDetail) {
			this.mallOrderDetail = mallOrderDetail;
		}
	}
}
