/*
 * Defines a response type that extends TempResponse with one result field, whose nested
 * ResultEntity stores order values as String properties reached only through paired getters and
 * setters. Nothing here parses or checks them, so amounts and times stay text until a caller
 * converts them.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseSaveMemberEpurseOrder extends TempResponse {

	/**
	 * Null until a value is stored, so getResult can return null and callers need to check it
	 * before reading entity fields.
	 */
	private ResultEntity result;

	public ResultEntity getResult() {
		return result;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	public static class ResultEntity {
		private String mallEpurse;
		/**
		 * meorAmount and meorLableAmount are separate fields, and neither is computed from the
		 * other in this class, so each holds exactly what was set.
		 */
		private String meorAmount;
		private String meorCreateTime;
		private String meorEpurseId;
		private String meorId;
		private String meorLableAmount;
		private String meorMemberId;
		private String meorNo;
		private String meorOutTradeNo;
		private String meorPayTime;
		/**
		 * Kept as a String, so checking it against a particular type needs equals rather than ==.
		 */
		private String meorPaymentType;
		private String meorStatus;

		public String getMallEpurse() {
			return mallEpurse;
		}

		public void setMallEpurse(String mallEpurse) {
			this.mallEpurse = mallEpurse;
		}

		public String getMeorAmount() {
			return meorAmount;
		}

		public void setMeorAmount(String meorAmount) {
			this.meorAmount = meorAmount;
		}

		public String getMeorCreateTime() {
			return meorCreateTime;
		}

		public void setMeorCreateTime(String meorCreateTime) {
			this.meorCreateTime = meorCreateTime;
		}

		public String getMeorEpurseId() {
			return meorEpurseId;
		}

		public void setMeorEpurseId(String meorEpurseId) {
			this.meorEpurseId = meorEpurseId;
		}

		public String getMeorId() {
			return meorId;
		}

		public void setMeorId(String meorId) {
			this.meorId = meorId;
		}

		public String getMeorLableAmount() {
			return meorLableAmount;
		}

		public void setMeorLableAmount(String meorLableAmount) {
			this.meorLableAmount = meorLableAmount;
		}

		public String getMeorMemberId() {
			return meorMemberId;
		}

		public void setMeorMemberId(String meorMemberId) {
			this.meorMemberId = meorMemberId;
		}

		public String getMeorNo() {
			return meorNo;
		}

		public void setMeorNo(String meorNo) {
			this.meorNo = meorNo;
		}

		public String getMeorOutTradeNo() {
			return meorOutTradeNo;
		}

		public void setMeorOutTradeNo(String meorOutTradeNo) {
			this.meorOutTradeNo = meorOutTradeNo;
		}

		public String getMeorPayTime() {
			return meorPayTime;
		}

		public void setMeorPayTime(String meorPayTime) {
			this.meorPayTime = meorPayTime;
		}

		public String getMeorPaymentType() {
			return meorPaymentType;
		}

		public void setMeorPaymentType(String meorPaymentType) {
			this.meorPaymentType = meorPaymentType;
		}

		public String getMeorStatus() {
			return meorStatus;
		}

		public void setMeorStatus(String meorStatus) {
			this.meorStatus = meorStatus;
		}
	}
}
